/*
 * Gives access to one SharedPreferences file and its editor through two l_2 fields, each built
 * around a PreferencesLambda. Id 1 opens the preferences, and id 0 obtains an editor from the
 * preferences field's value.
 */
package app.instabug;

import android.content.Context;

import es.l_2;

public final class PreferencesHolder {
   public final Context context;
   public final l_2 sharedPreferences$delegate;
   public final l_2 editor$delegate;

   public PreferencesHolder(Context context) {
      super();
      kr.c_2.o(context, "context");
      this.context = context;
      PreferencesLambda initializer = new PreferencesLambda(this, 1);
      this.sharedPreferences$delegate = new l_2(initializer);
      initializer = new PreferencesLambda(this, 0);
      this.editor$delegate = new l_2(initializer);
   }
}
