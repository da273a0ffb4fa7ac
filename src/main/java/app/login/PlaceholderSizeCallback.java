/*
 * Fills in a morph style for one of two targets, chosen by kind. For kind 0 the target is a
 * LoginFragment: apply measures the root view and the login button, and only if both reads succeed
 * does it set the style's icon, scale, background tint and duration. The scale grows with the
 * ratio between the root's longer side and the button dimension that runs along the root's longer
 * axis. Any other kind treats the target as a SessionsAdapter and sets fixed size values and the
 * adapter's title on the style.
 */
package app.login;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Size;

import app.ilt.unit.SessionsAdapter;
import app.logging.ArgumentListsKt;
import app.morph.MorphViewsKt;
import app.morph.MorphShape;
import app.morph.MorphStyle;
import app.morph.RectShape;
import app.morph.StyleApplier;

/**
 * kind selects the body of apply, and target is cast to the matching type there, so the pair must
 * agree: kind 0 needs a LoginFragment and any other kind needs a SessionsAdapter, or the cast
 * throws ClassCastException.
 */
public final class PlaceholderSizeCallback implements StyleApplier {

    public final int kind;
    public final Object target;

    public PlaceholderSizeCallback(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void apply(final MorphStyle it, final Context context) {
        switch (kind) {
            case 0: {
                final MorphStyle style = it;
                final LoginFragment fragment = (LoginFragment) target;
                Drawable icon = null;
                Object value = null;
                Float maxSide = null;
                try {
                    // Takes the larger of the root's width and height, for example 1920 for a
                    // 1080x1920 root.
                    maxSide = Math.max((float) fragment.getBinding().root.getWidth(), (float) fragment.getBinding().root.getHeight());
                } catch (Throwable t) {
                    // the size stays unset when it cannot be read
                }
                Float targetSide = null;
                try {
                    // Uses the button's width when the root is wider than tall, and its height
                    // otherwise. For a 1080x1920 root with a 900x144 button, this picks 144.
                    targetSide = (float) (fragment.getBinding().root.getWidth() > fragment.getBinding().root.getHeight()
                            ? fragment.getBinding().buttonLogin.getWidth()
                            : fragment.getBinding().buttonLogin.getHeight());
                } catch (Throwable t) {
                    // the size stays unset when it cannot be read
                }
                // If either read failed, or the picked dimension is 0, the style is left
                // untouched. The zero test keeps the division below from producing an infinite
                // scale.
                if (maxSide != null && targetSide != null && targetSide != 0.0f) {
                    // default value for the icon's type
                    final kotlin.reflect.KClass iconType = qs.y_2.a(Drawable.class);
                    Object candidate;
                    // iconType is Drawable's class, so of this chain only the Drawable branch
                    // matches and icon becomes EMPTY_ICON. The other branches only create defaults
                    // that are not Drawables, and those would leave icon null.
                    if (kr.c_2.f(iconType, qs.y_2.a(int.class))) {
                        candidate = 0;
                        if (candidate instanceof Drawable) {
                            value = candidate;
                        }
                        icon = (Drawable) value;
                        value = icon;
                    } else if (kr.c_2.f(iconType, qs.y_2.a(long.class))) {
                        candidate = 0L;
                        if (candidate instanceof Drawable) {
                            value = candidate;
                        }
                        icon = (Drawable) value;
                        value = icon;
                    } else if (kr.c_2.f(iconType, qs.y_2.a(float.class))) {
                        candidate = 0.0f;
                        if (candidate instanceof Drawable) {
                            value = candidate;
                        }
                        icon = (Drawable) value;
                        value = icon;
                    } else if (kr.c_2.f(iconType, qs.y_2.a(Drawable.class))) {
                        icon = MorphViewsKt.EMPTY_ICON;
                        value = icon;
                    } else if (kr.c_2.f(iconType, qs.y_2.a(ColorStateList.class))) {
                        candidate = ArgumentListsKt.colorStateListOf(0);
                        if (candidate instanceof Drawable) {
                            value = candidate;
                        }
                        icon = (Drawable) value;
                        value = icon;
                    } else if (kr.c_2.f(iconType, qs.y_2.a(CharSequence.class))) {
                        candidate = "";
                        if (candidate instanceof Drawable) {
                            value = candidate;
                        }
                        icon = (Drawable) value;
                        value = icon;
                    } else if (kr.c_2.f(iconType, qs.y_2.a(Size.class))) {
                        candidate = new Size(0, 0);
                        if (candidate instanceof Drawable) {
                            value = candidate;
                        }
                        icon = (Drawable) value;
                        value = icon;
                    } else if (kr.c_2.f(iconType, qs.y_2.a(MorphShape.class))) {
                        candidate = new RectShape(0);
                        if (candidate instanceof Drawable) {
                            value = candidate;
                        }
                        icon = (Drawable) value;
                        value = icon;
                    }
                    style.icon = icon;
                    // Ratio times 1.5: with 1920 and 144, the scale is 1920 / 144 * 1.5 = 20.0.
                    style.scale = maxSide / targetSide * 1.5f;
                    style.backgroundTint = ArgumentListsKt.colorStateListOf(-1);
                    style.duration = 300L;
                }
                return;
            }
            default: {
                final SessionsAdapter adapter = (SessionsAdapter) target;
                // Other kinds set fixed height and width values and copy the adapter's title into
                // the style's text as-is.
                it.height = -4;
                it.width = -2;
                it.text = adapter.title;
            }
        }
    }
}
