/*
 * One Producer class serves several actions of the course unit list fragment, chosen by index: 0
 * builds a UnitsAdapter, 1 updates the bottom bar, 2 hides the bottom sheet, and any other index
 * builds a StickyHeaderDecoration from the fragment's adapter and binding root.
 */
package app.course;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import functions.Producer;
import ui.header.StickyHeaderDecoration;
import results.VoidResult;
import lambdas.LambdaBase;
import runtime.SheetHelper;

public final class UnitSheetLambda extends LambdaBase implements Producer {
  public final int index;
  public final CourseUnitListFragment receiver;

  public UnitSheetLambda(CourseUnitListFragment receiver, int index) {
    super(0);
    this.index = index;
    this.receiver = receiver;
  }

  /**
   * Only index 1 updates the bottom bar; any other index, which from invoke means 2, hides the
   * bottom sheet when one exists and does nothing otherwise.
   */
  public final void runAction() {
    int index = this.index;
    CourseUnitListFragment receiver = this.receiver;
    switch (index) {
      case 1:
        CourseUnitListFragment.updateBottomBar(receiver);
        return;
      default:
        {
          DefaultSheetView bottomSheet = receiver.bottomSheet;
          if (bottomSheet != null) {
            SheetHelper.hide(bottomSheet, false, null, 3);
          }
          return;
        }
    }
  }

  @Override
  public final Object invoke() {
    // Action cases return the VoidResult singleton so invoke returns a value for every index.
    VoidResult result = VoidResult.INSTANCE;
    int index = this.index;
    CourseUnitListFragment receiver = this.receiver;
    switch (index) {
      case 0:
        return new UnitsAdapter(receiver, receiver.unitListDelegate);
      case 1:
        runAction();
        return result;
      case 2:
        runAction();
        return result;
      default:
        {
          UnitsAdapter adapter = receiver.getAdapter();
          ConstraintLayout root = receiver.getBinding().root;
          return new StickyHeaderDecoration(adapter, root);
        }
    }
  }
}
