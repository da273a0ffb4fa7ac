/*
 * Immutable value of an optional Integer string resource id and an argument list, with equality,
 * hashing and text form built from those two fields.
 */
package app.feed2;

import java.util.List;

public final class StringWithIntArg {
   public final Integer stringRes;
   public final List args;

   public StringWithIntArg(Integer stringRes, List args) {
      super();
      this.stringRes = stringRes;
      this.args = args;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StringWithIntArg)) {
         return false;
      } else {
         StringWithIntArg that = (StringWithIntArg)other;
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

      // A null stringRes hashes as 0, while args is read without a null check. For a null id and
      // an empty list the result is 0 * 31 + 1 = 1, because an empty List hashes to 1.
      return resHash * 31 + this.args.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("StringWithIntArg(stringRes=");
      builder.append(this.stringRes);
      builder.append(", args=");
      builder.append(this.args);
      builder.append(')');
      return builder.toString();
   }
}
