package app.login

import app.morph.StyleApplier

/** The login buttons' styles (MultiFunction's kinds) and the editor actions that count as clicks. */
object LoginFormOperators {
    /** Rounded rectangle, no icon. */
    @JvmField val RULES: StyleApplier = MultiFunction.Eight

    /** Wrapped size, the button colours, fully opaque. */
    @JvmField val DEFAULT_RULE: StyleApplier = MultiFunction.Three

    /** The loading circle. */
    @JvmField val VALIDATOR: StyleApplier = MultiFunction.Six

    /** The login button's text. */
    @JvmField val FIRST_CONDITION: StyleApplier = MultiFunction.One

    /** The domain submit button's text ("next"). */
    @JvmField val SECOND_CONDITION: StyleApplier = MultiFunction.Two

    /** A Go from the password keyboard is a login click. */
    @JvmField val PASSWORD_ACTION_MAPPER: (Any) -> Unit = { }

    /** A Next from the domain keyboard is a domain submit click. */
    @JvmField val DOMAIN_ACTION_MAPPER: (Any) -> Unit = { }
}

/** What a morphable button shows, with the style that draws it. */
enum class ButtonState(@JvmField val style: StyleApplier) {
    /** The loading circle. */
    LOADING(LoginFormOperators.VALIDATOR)
}
