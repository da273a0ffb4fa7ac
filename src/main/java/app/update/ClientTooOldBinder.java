/*
 * Function reference that binds the client-too-old screen. Given the root view, it checks in order
 * the update button, three guidelines, the logo image and the message text. It then wraps the root
 * as a ConstraintLayout, with the button and text, in a ButtonTextBinding. The guidelines and logo
 * are only checked for presence and are not kept in the binding.
 */
package app.update;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.kotlin.checks.Intrinsics;
import app.ui.binding.ButtonTextBinding;

import com.engineeringacademy.android.R;

import functions.ErrorMapper;

import lambdas.FunctionReferenceBase;

import views.ErrorReporter;

public final class ClientTooOldBinder extends FunctionReferenceBase implements ErrorMapper {
   public static final ClientTooOldBinder INSTANCE = new ClientTooOldBinder();

   public ClientTooOldBinder() {
      super(1, ButtonTextBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentClientTooOldBinding;", 0);
   }

   @Override
   public final Object invoke(Object value) {
      View view = (View)value;
      Intrinsics.checkNotNullParameter(view, "p0");
      // id of the view that is checked last, reported when it is missing
      int bindingId = R.id.button_update;
      Button buttonUpdate = (Button)ErrorReporter.findViewById(view, R.id.button_update);
      if (buttonUpdate != null) {
         bindingId = R.id.guide_bottom_third;
         if ((Guideline)ErrorReporter.findViewById(view, R.id.guide_bottom_third) != null) {
            bindingId = R.id.guide_top_third;
            if ((Guideline)ErrorReporter.findViewById(view, R.id.guide_top_third) != null) {
               bindingId = R.id.guide_vertical;
               if ((Guideline)ErrorReporter.findViewById(view, R.id.guide_vertical) != null) {
                  bindingId = R.id.image_logo;
                  if ((ImageView)ErrorReporter.findViewById(view, R.id.image_logo) != null) {
                     bindingId = R.id.text_message;
                     TextView textMessage = (TextView)ErrorReporter.findViewById(view, R.id.text_message);
                     if (textMessage != null) {
                        // Reached only when all six lookups succeed.
                        return new ButtonTextBinding((ConstraintLayout)view, buttonUpdate, textMessage);
                     }
                  }
               }
            }
         }
      }

      // bindingId holds the id being checked when the chain stopped. For example, a missing logo
      // reports the image_logo resource name in the NullPointerException.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(bindingId)));
   }
}
