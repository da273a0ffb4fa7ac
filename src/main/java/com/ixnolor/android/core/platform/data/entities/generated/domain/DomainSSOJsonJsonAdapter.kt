/*
 * Converts DomainSSOJson to and from a JSON object whose four sso_-prefixed keys map to
 * disableNormalLogin, integrationType, integrationTypeLabel and integrationUrl. fromJson gathers
 * each value with a flag marking that its key was present. It then copies only the flagged values
 * onto a new DomainSSOJson, and toJson writes the four keys in a fixed order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.domain.SSOIntegrationType

class DomainSSOJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DomainSSOJson>() {  
  private val options: JsonReader.Options =
      JsonReader.Options.of("sso_disable_normal_login", "sso_integration_type",
      "sso_integration_type_label", "sso_integration_url")
  
  /**
   * Using Boolean's object type yields an adapter that accepts JSON null and returns it as null,
   * unlike the adapter for primitive boolean.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "sso_disable_normal_login")

  private val nullableSSOIntegrationTypeAdapter: JsonAdapter<SSOIntegrationType?> =
      moshi.adapter(SSOIntegrationType::class.java, emptySet(), "sso_integration_type")

  /**
   * The same String adapter reads both sso_integration_type_label and sso_integration_url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "sso_integration_type_label")

  override fun fromJson(reader: JsonReader): DomainSSOJson {
    var booleanValue: Boolean? = null
    var booleanSet: Boolean = false
    var ssoIntegrationTypeValue: SSOIntegrationType? = null
    var ssoIntegrationTypeSet: Boolean = false
    // stringValue and stringSet belong to sso_integration_type_label (index 2), and stringValue0
    // and stringSet0 belong to sso_integration_url (index 3).
    var stringValue: String? = null
    var stringSet: Boolean = false
    var stringValue0: String? = null
    var stringSet0: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          booleanValue = nullableBooleanAdapter.fromJson(reader)
          booleanSet = true
        }
        1 -> {
          ssoIntegrationTypeValue = nullableSSOIntegrationTypeAdapter.fromJson(reader)
          ssoIntegrationTypeSet = true
        }
        2 -> {
          stringValue = nullableStringAdapter.fromJson(reader)
          stringSet = true
        }
        3 -> {
          stringValue0 = nullableStringAdapter.fromJson(reader)
          stringSet0 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = DomainSSOJson()
    // For {"sso_disable_normal_login":false}, only disableNormalLogin is set, to false, and the
    // other three keep DomainSSOJson's defaults.
    if (booleanSet) {
      result.disableNormalLogin = booleanValue
    }
    if (ssoIntegrationTypeSet) {
      result.integrationType = ssoIntegrationTypeValue
    }
    if (stringSet) {
      result.integrationTypeLabel = stringValue
    }
    if (stringSet0) {
      result.integrationUrl = stringValue0
    }
    return result
  }

  /**
   * Null property values are handed to their adapters, which either write JSON null or drop the
   * key according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: DomainSSOJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sso_disable_normal_login")
    nullableBooleanAdapter.toJson(writer, value_.disableNormalLogin)
    writer.name("sso_integration_type")
    nullableSSOIntegrationTypeAdapter.toJson(writer, value_.integrationType)
    writer.name("sso_integration_type_label")
    nullableStringAdapter.toJson(writer, value_.integrationTypeLabel)
    writer.name("sso_integration_url")
    nullableStringAdapter.toJson(writer, value_.integrationUrl)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(35) {
          append("GeneratedJsonAdapter(DomainSSOJson)")
      }.toString()
}
