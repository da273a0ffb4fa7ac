/*
 * Turns a device Locale into a language tag by checking its language against a fixed table of
 * supported languages and a small set of legacy codes, then picking a country variant. The static
 * block fills the table once through getCountriesForLanguage, so only zh, pt and ca carry country
 * lists. resolveLocaleTag relies on isSupportedLanguage for every branch and, for an unlisted
 * country, on the first entry getCountriesForLanguage returns.
 */
package app.common.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Maps a {@link Locale} to a supported locale tag.
 * If the language is not supported, returns "default".
 */
public final class LocaleResolver {
    /**
     * Keys are the supported language codes; each value is the country list built for that key at
     * class load, empty for every key except zh, pt and ca.
     */
    public static final HashMap<String, List<String>> supportedLanguages;
    /**
     * Holds no and nb; nb counts as supported only through this set, since it is not a table key.
     */
    public static final HashSet<String> legacyLanguageCodes;

    public static String resolveLocaleTag(Locale androidLocale) {
        String tag = "default";
        String language = androidLocale.getLanguage();
        String country = androidLocale.getCountry();
        if (isSupportedLanguage(language)) {
            // Legacy codes are checked before the table, so no and nb both give nb-NO whatever the
            // country, e.g. nb with DK still yields nb-NO.
            if (isSupportedLanguage(language) && legacyLanguageCodes.contains(language)) {
                if (language.equals("no") || language.equals("nb")) {
                    tag = "nb-NO";
                } else {
                    tag = "default";
                }
            } else {
                List<String> countries = supportedLanguages.get(language);
                if (isSupportedLanguage(language) && (countries == null || countries.isEmpty())) {
                    // languages without country variants keep the bare language code
                    tag = language;
                } else if (isSupportedLanguage(language) && countries != null && countries.contains(country)) {
                    // A listed country is kept as given: zh with TW gives zh-TW, pt with BR gives
                    // pt-BR.
                    tag = language + "-" + country;
                } else if (isSupportedLanguage(language)) {
                    if (!isSupportedLanguage(language) || countries == null || !countries.contains(country)) {
                        // An unlisted country falls back to the first listed one: zh with HK gives
                        // zh-CN, pt with an empty country gives pt-PT, ca with FR gives ca-ES.
                        List<String> defaultCountries = getCountriesForLanguage(language);
                        tag = language + "-" + (defaultCountries.size() > 0 ? defaultCountries.get(0) : "");
                    } else {
                        tag = "default";
                    }
                } else {
                    tag = "default";
                }
            }
        }
        // An unsupported language keeps the initial value, so a locale with language el yields
        // default.
        return tag;
    }

    /**
     * Returns a new mutable list for zh, ca and pt, ordered so the first entry is the fallback
     * country, and the shared empty list for any other code; a null argument makes the String
     * switch throw a NullPointerException.
     */
    public static List<String> getCountriesForLanguage(String str) {
        ArrayList arrayList = new ArrayList();
        switch (str) {
            case "zh":
                arrayList.add("CN");
                arrayList.add("TW");
                break;
            case "ca":
                arrayList.add("ES");
                break;
            case "pt":
                arrayList.add("PT");
                arrayList.add("BR");
                break;
            default:
                return Collections.emptyList();
        }
        return arrayList;
    }

    public static boolean isSupportedLanguage(String str) {
        return supportedLanguages.containsKey(str) || legacyLanguageCodes.contains(str);
    }

    static {
        HashMap hashMap = new HashMap();
        supportedLanguages = hashMap;
        hashMap.put("en", getCountriesForLanguage("en"));
        supportedLanguages.put("ar", getCountriesForLanguage("ar"));
        supportedLanguages.put("cs", getCountriesForLanguage("cs"));
        supportedLanguages.put("da", getCountriesForLanguage("da"));
        supportedLanguages.put("de", getCountriesForLanguage("de"));
        supportedLanguages.put("es", getCountriesForLanguage("es"));
        supportedLanguages.put("fr", getCountriesForLanguage("fr"));
        supportedLanguages.put("it", getCountriesForLanguage("it"));
        supportedLanguages.put("ja", getCountriesForLanguage("ja"));
        supportedLanguages.put("ko", getCountriesForLanguage("ko"));
        supportedLanguages.put("nl", getCountriesForLanguage("nl"));
        supportedLanguages.put("no", getCountriesForLanguage("no"));
        supportedLanguages.put("pl", getCountriesForLanguage("pl"));
        supportedLanguages.put("pt", getCountriesForLanguage("pt"));
        supportedLanguages.put("ru", getCountriesForLanguage("ru"));
        supportedLanguages.put("sk", getCountriesForLanguage("sk"));
        supportedLanguages.put("sv", getCountriesForLanguage("sv"));
        supportedLanguages.put("tr", getCountriesForLanguage("tr"));
        supportedLanguages.put("zh", getCountriesForLanguage("zh"));
        supportedLanguages.put("fi", getCountriesForLanguage("fi"));
        supportedLanguages.put("az", getCountriesForLanguage("az"));
        supportedLanguages.put("hu", getCountriesForLanguage("hu"));
        supportedLanguages.put("ca", getCountriesForLanguage("ca"));
        // The legacy set is filled after the table; no sits in both, but resolveLocaleTag checks
        // the legacy set first, so the empty list stored for no is never read.
        HashSet hashSet = new HashSet();
        legacyLanguageCodes = hashSet;
        hashSet.add("no");
        hashSet.add("nb");
    }
}
