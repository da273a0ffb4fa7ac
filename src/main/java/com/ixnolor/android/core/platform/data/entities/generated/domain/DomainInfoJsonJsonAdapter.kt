/*
 * Converts DomainInfoJson to and from a JSON object with seven keys. Snake_case names such as
 * "branch_name" and "effective_domain" map onto camelCase properties, and "branches", "sso" and
 * "social_login" map onto the underscore-prefixed fields. fromJson reads the object in a single
 * pass and holds each value with a presence flag. It then builds a DomainInfoJson and assigns only
 * the keys that appeared, while toJson writes all seven keys in a fixed order. Nested branch,
 * single sign-on and social login values go to adapters fetched from the Moshi instance, so those
 * adapters decide how the nested parts are parsed.
 */
package com.ixnolor.android.core.platform.data.entities.generated.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DomainInfoJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DomainInfoJson>() {  
  /**
   * Positions 0 to 6 here are the numbers the when in fromJson matches, so the two lists must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("branches", "social_login", "sso",
      "branch_name", "domain", "effective_domain", "language")
  
  /**
   * This adapter is built from a parameterized List<BranchJson> type, so Moshi decodes each array
   * element with the BranchJson adapter.
   */
  private val nullableMutableListOfBranchJsonAdapter: JsonAdapter<List<BranchJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BranchJson::class.java), emptySet(),
      "_branches")

  private val nullableDomainSocialLoginJsonAdapter: JsonAdapter<DomainSocialLoginJson?> =
      moshi.adapter(DomainSocialLoginJson::class.java, emptySet(), "_social_login")

  private val nullableDomainSSOJsonAdapter: JsonAdapter<DomainSSOJson?> =
      moshi.adapter(DomainSSOJson::class.java, emptySet(), "_sso")

  /**
   * One String adapter is shared by branch_name, domain, effective_domain and language.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "branch_name")

  override fun fromJson(reader: JsonReader): DomainInfoJson {
    var listOfBranchJsonValue: List<BranchJson>? = null
    var listOfBranchJsonSet: Boolean = false
    var domainSocialLoginJsonValue: DomainSocialLoginJson? = null
    var domainSocialLoginJsonSet: Boolean = false
    var domainSSOJsonValue: DomainSSOJson? = null
    var domainSSOJsonSet: Boolean = false
    var branchNameValue: String? = null
    var branchNameSet: Boolean = false
    var domainValue: String? = null
    var domainSet: Boolean = false
    var effectiveDomainValue: String? = null
    var effectiveDomainSet: Boolean = false
    var languageValue: String? = null
    var languageSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          listOfBranchJsonValue = nullableMutableListOfBranchJsonAdapter.fromJson(reader)
          listOfBranchJsonSet = true
        }
        1 -> {
          domainSocialLoginJsonValue = nullableDomainSocialLoginJsonAdapter.fromJson(reader)
          domainSocialLoginJsonSet = true
        }
        2 -> {
          domainSSOJsonValue = nullableDomainSSOJsonAdapter.fromJson(reader)
          domainSSOJsonSet = true
        }
        3 -> {
          branchNameValue = nullableStringAdapter.fromJson(reader)
          branchNameSet = true
        }
        4 -> {
          domainValue = nullableStringAdapter.fromJson(reader)
          domainSet = true
        }
        5 -> {
          effectiveDomainValue = nullableStringAdapter.fromJson(reader)
          effectiveDomainSet = true
        }
        6 -> {
          languageValue = nullableStringAdapter.fromJson(reader)
          languageSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so both the name and then its value,
          // including any nested object or array, must be skipped before the loop continues.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = DomainInfoJson()
    // A key that appeared with null clears the field, and a missing key keeps the field's initial
    // null, so both cases end as null here. The flag only changes the outcome for fields whose
    // default is not null.
    if (listOfBranchJsonSet) {
      result._branches = listOfBranchJsonValue
    }
    if (domainSocialLoginJsonSet) {
      result._social_login = domainSocialLoginJsonValue
    }
    if (domainSSOJsonSet) {
      result._sso = domainSSOJsonValue
    }
    if (branchNameSet) {
      result.branchName = branchNameValue
    }
    if (domainSet) {
      result.domain = domainValue
    }
    if (effectiveDomainSet) {
      result.effectiveDomain = effectiveDomainValue
    }
    if (languageSet) {
      result.language = languageValue
    }
    return result
  }

  /**
   * A null DomainInfoJson throws here, while wrapping the adapter with nullSafe() makes it write a
   * JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: DomainInfoJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("branches")
    nullableMutableListOfBranchJsonAdapter.toJson(writer, value_._branches)
    writer.name("social_login")
    nullableDomainSocialLoginJsonAdapter.toJson(writer, value_._social_login)
    writer.name("sso")
    nullableDomainSSOJsonAdapter.toJson(writer, value_._sso)
    writer.name("branch_name")
    nullableStringAdapter.toJson(writer, value_.branchName)
    writer.name("domain")
    nullableStringAdapter.toJson(writer, value_.domain)
    writer.name("effective_domain")
    nullableStringAdapter.toJson(writer, value_.effectiveDomain)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(36) {
          append("GeneratedJsonAdapter(DomainInfoJson)")
      }.toString()
}
