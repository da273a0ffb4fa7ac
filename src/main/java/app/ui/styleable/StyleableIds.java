/*
 * Sixteen public int arrays of attribute resource ids for styleable lookups: fourteen literal
 * arrays and two that refer to generated R.styleable arrays.
 */
package app.ui.styleable;

/**
 * Attribute id arrays used for styleable lookups.
 */
public abstract class StyleableIds {
  /**
   * An attribute's value in a styleable lookup is found by its position in the array, so
   * reordering or inserting ids shifts every later index a caller reads.
   */
  public static final int[] firstAttrIds = {
    2130968636
  };

  public static final int[] secondAttrIds = {
    2130969569
  };

  /**
   * Ids in every multi-id literal array here are listed in ascending order.
   */
  public static final int[] thirdAttrIds = {
    2130968955,
    2130969057,
    2130969080,
    2130969406,
    2130969425,
    2130969573,
    2130969613,
    2130969779
  };

  public static final int[] fourthAttrIds = {
    2130968688
  };

  public static final int[] fifthAttrIds = {
    2130969169,
    2130969170,
    2130969171,
    2130969172,
    2130969173
  };

  public static final int[] sixthAttrIds = {
    2130969215,
    2130969216
  };

  public static final int[] seventhAttrIds = {
    2130969408
  };

  public static final int[] eighthAttrIds = {
    2130968656,
    2130968878,
    2130969144,
    2130969147,
    2130969153,
    2130969589
  };

  public static final int[] ninthAttrIds = {
    2130969403,
    2130969548,
    2130969549,
    2130969715,
    2130969759,
    2130969777
  };

  public static final int[] tenthAttrIds = {
    2130968658,
    2130969358,
    2130969407,
    2130969527,
    2130969531,
    2130969539
  };

  public static final int[] eleventhAttrIds = {
    2130969070
  };

  public static final int[] twelfthAttrIds = {
    2130969412,
    2130969887
  };

  public static final int[] thirteenthAttrIds = {
    2130968635
  };

  public static final int[] fourteenthAttrIds = {
    2130968719,
    2130968720,
    2130969333,
    2130969558,
    2130969659,
    2130969664,
    2130969805,
    2130969819,
    2130969824
  };
  /** ToolbarTop's attributes, read by index (drawables, tints, subtitle, title, background). */
  public static final int[] toolbarTop = com.engineeringacademy.android.R.styleable.ToolbarTop;

  /**
   * Assigns the generated array reference rather than a copy, so both names refer to the same
   * array object.
   */
  public static final int[] draggableExitButton = com.engineeringacademy.android.R.styleable.DraggableExitButton;
}
