/*
 * Describes text as an optional string resource id plus string format arguments, and turns it into
 * a String only when resolve is given a Context to reach the app resources. Equality and hashing
 * cover both fields, so two instances with the same id and arguments compare equal without either
 * being resolved.
 */
package app.feed2;

import android.content.Context;
import android.content.res.Resources;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.collections.s_2;

public final class StringWithStringArg {
   public final Integer stringRes;
   public final List args;

   // bit 1 of the mask drops the string resource; the argument list is always empty
   public StringWithStringArg(Integer stringRes, int mask) {
      // Mask 1 gives a null resource id, so resolve returns "" for it.
      this((mask & 1) != 0 ? null : stringRes, s_2.a);
   }

   public StringWithStringArg(Integer stringRes, List args) {
      super();
      kr.c_2.o(args, "args");
      this.stringRes = stringRes;
      this.args = args;
   }

   /**
    * Returns "" both for a null id and for any exception during lookup. An id the resources do not
    * know, or arguments that are not all Strings, therefore yield "" instead of an exception.
    */
   public final String resolve(Context context) {
      String result = "";
      Integer stringRes = this.stringRes;
      if (stringRes == null) {
         return "";
      } else {
         try {
            Resources resources = context.getResources();
            int resId = stringRes;
            // The arguments are copied into a String[] so they can fill the format varargs. For a
            // resource text "%1$s items" and args ["5"], the result is "5 items".
            String[] formatArgs = (String[])((Collection)this.args).toArray(new String[0]);
            String text = resources.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
            kr.c_2.n(text, "{\n                 conte…pedArray())\n            }");
            result = text;
         } catch (Exception e) {
         }

         return result;
      }
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StringWithStringArg)) {
         return false;
      } else {
         StringWithStringArg that = (StringWithStringArg)other;
         if (!kr.c_2.f(this.stringRes, that.stringRes)) {
            return false;
         } else if (!kr.c_2.f(this.args, that.args)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      Integer stringRes = this.stringRes;
      int resHash;
      if (stringRes == null) {
         resHash = 0;
      } else {
         resHash = stringRes.hashCode();
      }

      // A null id contributes 0, so the hash is then just args.hashCode(); args itself is read
      // without a null check.
      return resHash * 31 + this.args.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("StringWithStringArg(stringRes=");
      builder.append(this.stringRes);
      builder.append(", args=");
      builder.append(this.args);
      builder.append(')');
      return builder.toString();
   }
}
