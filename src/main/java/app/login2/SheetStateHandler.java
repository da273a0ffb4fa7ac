/*
 * One-argument callback whose body is chosen by kind: kind 0 enables a button from a boolean, and
 * any other kind finishes showing a DefaultSheetView. $this holds the target, whose type depends
 * on kind: a VariantLayoutBinding for kind 0 and a DefaultSheetView otherwise. $isInit changes the
 * behaviour of both bodies.
 */
package app.login2;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import app.feedback.DismissableSheetContent;
import app.ui.binding.SheetViewBinding;
import app.ui.binding.VariantLayoutBinding;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.impl.ScrollableSheetLayout;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

import kotlin.Unit;

import functions.ErrorMapper;

import lambdas.LambdaBase;

public final class SheetStateHandler extends LambdaBase implements ErrorMapper {
   // selects which handler body runs
   public final int kind;
   public final Object $this;
   public final boolean $isInit;

   public SheetStateHandler(int kind, Object $this, boolean $isInit) {
      super(1);
      this.kind = kind;
      this.$this = $this;
      this.$isInit = $isInit;
   }

   @Override
   public final Object invoke(Object value) {
      Unit result = Unit.INSTANCE;
      int kind = this.kind;
      boolean enabled = false;
      boolean isInit = this.$isInit;
      Object target = this.$this;
      switch(kind) {
      case 0:
         boolean booleanValue = (Boolean)value;
         MorphableButton button = (MorphableButton)((VariantLayoutBinding)target).primaryView;
         // The button is enabled when the value is true or isInit is set, so with isInit it stays
         // enabled even for false.
         if (booleanValue || isInit) {
            enabled = true;
         }

         button.setEnabled(enabled);
         return result;
      default:
         if ((Boolean)value) {
            // On a true value the sheet layout is unfrozen and then forced, requested to lay out
            // again and redrawn.
            DefaultSheetView sheetView = (DefaultSheetView)target;
            ((ScrollableSheetLayout)sheetView.binding.sheetLayout).setFreezeLayout(false);
            SheetViewBinding binding = sheetView.binding;
            if (isInit) {
               ViewGroup container = binding.getContainer();
               LayoutTransition transition = new LayoutTransition();
               // LayoutTransition types 2 and 3 are APPEARING and DISAPPEARING, and 4 is CHANGING.
               // Children are therefore added and removed without animation, while the container's
               // own changes are animated. This is installed only when isInit is set.
               transition.disableTransitionType(2);
               transition.disableTransitionType(3);
               transition.enableTransitionType(4);
               container.setLayoutTransition(transition);
            }

            ((ScrollableSheetLayout)binding.sheetLayout).forceLayout();
            View sheetLayout = binding.sheetLayout;
            ((ScrollableSheetLayout)sheetLayout).requestLayout();
            ((ScrollableSheetLayout)sheetLayout).invalidate();
         }

         // These steps run for both true and false values: the header and content are attached to
         // the sheet, then the show listener is called with it.
         DefaultSheetView view = (DefaultSheetView)target;
         DismissableSheetContent header = view.getHeader();
         if (header != null) {
            header.setSheet(view);
         }

         view.getContent().setSheet(view);
         ErrorMapper listener = view.onShowListener;
         if (listener != null) {
            listener.invoke(view);
         } else {
            // Returns null instead of Unit when no show listener is set.
            result = null;
         }

         return result;
      }
   }
}
