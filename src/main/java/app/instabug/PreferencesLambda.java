/*
 * Supplies the values behind PreferencesHolder's two fields, choosing what f returns from the id
 * fixed at construction.
 */
package app.instabug;

import android.content.SharedPreferences;

import qs.m_2;

public final class PreferencesLambda extends m_2 implements ps.a_2 {
   public final int $id$;
   public final PreferencesHolder this$0;

   public PreferencesLambda(PreferencesHolder holder, int id) {
      super(0);
      this.$id$ = id;
      this.this$0 = holder;
   }

   // id 0 creates the editor, any other id opens the shared preferences
   @Override
   public final Object f() {
      PreferencesHolder holder = this.this$0;
      switch (this.$id$) {
         case 0: {
            // The editor comes from the holder's preferences value rather than a new lookup, so
            // both fields work on the same file.
            Object value = holder.sharedPreferences$delegate.getValue();
            kr.c_2.n(value, "<get-sharedPreferences>(...)");
            return ((SharedPreferences) value).edit();
         }
         default:
            // Mode 0 is Context.MODE_PRIVATE.
            return holder.context.getSharedPreferences("instabug_minimal", 0);
      }
   }
}
