/*
 * Converts SignInResponseJson to and from a JSON object with the keys profile, status, terms and
 * token. A nested profile object is handed whole to the UserProfileJson adapter obtained from
 * Moshi. The two boolean keys share one nullable boolean adapter, and token uses a nullable string
 * adapter. Reading collects values into locals and set flags first, then assigns them to a new
 * SignInResponseJson only after the closing brace.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.platform.data.entities.generated.user.UserProfileJson

class SignInResponseJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SignInResponseJson>() {
    /**
     * The list is alphabetical and the branch numbers below follow it: for example, "terms" is
     * index 2 and is read with the boolean adapter, not the string one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profile",
            "status", "terms",
            "token")

    /**
     * The whole nested profile object is delegated to this adapter, so any failure inside it also
     * fails the sign-in parse, because fromJson catches nothing.
     */
    private val nullableUserProfileJsonAdapter: JsonAdapter<UserProfileJson?> =
            moshi.adapter<UserProfileJson?>(UserProfileJson::class.java, emptySet(), "_profile")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "token")

    override fun fromJson(reader: JsonReader): SignInResponseJson {
        var profile: UserProfileJson? = null
        var status: Boolean? = null
        var terms: Boolean? = null
        var token: String? = null

        reader.beginObject()
        var profileSet: Boolean = false
        var statusSet: Boolean = false
        var termsSet: Boolean = false
        var tokenSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    profile = nullableUserProfileJsonAdapter.fromJson(reader)
                    profileSet = true
                }
                1 -> {
                    status = nullableBooleanAdapter.fromJson(reader)
                    statusSet = true
                }
                2 -> {
                    terms = nullableBooleanAdapter.fromJson(reader)
                    termsSet = true
                }
                3 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    tokenSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only keys that appeared are assigned; a reply without token leaves that property at
        // whatever default SignInResponseJson gives it.
        return SignInResponseJson().apply {
            if (profileSet) {
                this.profile = profile
            }
            if (statusSet) {
                this.status = status
            }
            if (termsSet) {
                this.terms = terms
            }
            if (tokenSet) {
                this.token = token
            }
        }
    }

    /**
     * Writes the four keys in options order, with profile written as a nested object by the
     * profile adapter. Null properties reach the writer as JSON null, which its serializeNulls
     * setting keeps or drops.
     */
    override fun toJson(writer: JsonWriter, value: SignInResponseJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profile")
        nullableUserProfileJsonAdapter.toJson(writer, value.profile)
        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value.status)
        writer.name("terms")
        nullableBooleanAdapter.toJson(writer, value.terms)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    /**
     * 40 = 21 + 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SignInResponseJson").append(')')
    }
}
