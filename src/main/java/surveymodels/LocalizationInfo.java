package surveymodels;

import java.io.Serializable;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;

/** The locales a survey or announcement comes in and the one it is shown in. */
public class LocalizationInfo implements Serializable {
    public ArrayList<String> supportedLocales;
    public String currentLocale;
    public boolean localized;

    public void parseSupportedLocales(JSONArray array) throws JSONException {
        supportedLocales = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            supportedLocales.add(array.getString(i));
        }
    }
}
