/*
 * Wraps a weakly held Android View and turns it into human-readable descriptions for recorded user
 * steps. describeAsync picks a label by the view's widget type. It either completes a future at
 * once with a LabeledValue, or returns a future from an image capture or a tab listener.
 * createGestureStep builds a GestureStep whose message combines the gesture, the view's text or
 * resource entry name, its class name and the hosting Activity's class name. Every method reads
 * the view through originView and throws IllegalArgumentException once the view has been
 * garbage-collected.
 */
package app.rensafen;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import app.events.LocalizedMessage;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.SwitchCompat;

import usersteps.GestureStep;
import usersteps.VideoRecordController;

import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.tabs.TabLayout;
import com.instabug.library.util.threading.QueueFuture;

import di.providers.AppContainer;

import kotlin.Result;

import app.jobs.ImageAttachmentHelper;
import viewlabels.InstabugLogger;
import app.jobs.LabeledValue;
import app.jobs.ScreenVector;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Future;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import app.callbacks.AppUtils;
import app.callbacks.DrawableUtils;
import app.util3.CommonUtils;
import app.capture.PrivateViewMatcher;
import androidx.appcompat.view.menu.MenuItemImpl;
import android.support.v4.media.MediaCompatHelper;
import coroutines.CoroutineUtils;
import strings.StringUtils;
import logging.InstabugLog;

public abstract class ViewTarget {

    /**
     * Passed on to the child targets that GestureResolver creates for a group's children.
     */
    public final LocalizedMessage transformer;
    /**
     * Held weakly so a target does not keep its view alive; every accessor dereferences it and
     * throws IllegalArgumentException once it is cleared.
     */
    public final WeakReference originView;

    public ViewTarget(View view, LocalizedMessage nextGenTransformer) {
        this.transformer = nextGenTransformer;
        originView = new WeakReference(view);
    }

    /**
     * The checks run in a fixed order that matters because widget classes overlap. Button comes
     * before TextView, navigation items and ImageButton before ImageView, and CompoundButton and
     * SeekBar before the generic ViewGroup case. Most branches complete at once with a
     * LabeledValue whose label is set; image-capture and TabLayout paths return a different future
     * and leave the label to it.
     */
    public final Future describeAsync() {
        Object object = originView.get();
        if (object == null) {
            throw new IllegalArgumentException("Origin View is null".toString());
        }
        View view = (View) object;
        // The helper and the source from AppContainer are fetched before branching, so every
        // LabeledValue built here carries that source.
        ImageAttachmentHelper imageAttachmentHelper = (ImageAttachmentHelper) ImageAttachmentHelper.instance.getValue();
        LabeledValue labeledValue = new LabeledValue();
        labeledValue.source = AppContainer.getInstance().getSource();
        // Switches, toggles, check boxes and radio buttons are Buttons too, but they are excluded
        // here so they reach the CompoundButton branch further down.
        boolean isPlainButton = !AppUtils.isInstabugView(view) && view instanceof Button && !(view instanceof Switch)
                && !(view instanceof SwitchCompat) && !(view instanceof ToggleButton) && !(view instanceof CheckBox)
                && !(view instanceof RadioButton);
        String key = null;
        Future future = null;
        String buttonKey = "a button";
        if (isPlainButton) {
            Button button = (Button) view;
            // A view matched as private keeps the generic "a button" label, and its text,
            // drawables and description are never read.
            if (!PrivateViewMatcher.INSTANCE.matches(button)) {
                if (DrawableUtils.hasText(button)) {
                    buttonKey = StringUtils.format(new Object[]{button.getText()}, 1, "the button \"%s\"", "format(this, *args)");
                } else {
                    Drawable[] compoundDrawables = button.getCompoundDrawables();
                    // Without text, the first non-null compound drawable (left, top, right, bottom
                    // order) is captured, and that capture future is returned in place of a text
                    // label.
                    Drawable drawable = (Drawable) CollectionsKt.firstOrNull(ArraysKt.filterNotNull(compoundDrawables));
                    if (drawable != null) {
                        future = imageAttachmentHelper.captureAsync(labeledValue, button, drawable);
                    }
                    if (future != null) {
                        return future;
                    }
                    // The content description is tried only when there is no drawable or
                    // captureAsync gave null.
                    if (DrawableUtils.hasContentDescription(button)) {
                        buttonKey = StringUtils.format(new Object[]{button.getContentDescription()}, 1, "the button \"%s\"", "format(this, *args)");
                    }
                }
            }
            labeledValue.label = buttonKey;
            future = DrawableUtils.immediateFuture(labeledValue);
        } else if (!AppUtils.isInstabugView(view) && view instanceof TextView && !(view instanceof Button)
                && !(view instanceof EditText) && !(view instanceof ActionMenuItemView)) {
            TextView textView = (TextView) view;
            String textKey;
            if (!PrivateViewMatcher.INSTANCE.matches(textView)) {
                if (DrawableUtils.hasText(textView)) {
                    // Text and content description are both cut by CommonUtils.truncate with a
                    // limit of 500 before quoting.
                    String trimmed = CommonUtils.truncate(500, textView.getText().toString());
                    textKey = String.format("the label \"%s\"", Arrays.copyOf(new Object[]{trimmed}, 1));
                } else if (!DrawableUtils.hasContentDescription(textView)) {
                    textKey = "a label";
                } else {
                    String trimmed = CommonUtils.truncate(500, textView.getContentDescription().toString());
                    textKey = String.format("the label \"%s\"", Arrays.copyOf(new Object[]{trimmed}, 1));
                }
            } else {
                textKey = "a label";
            }
            labeledValue.label = textKey;
            future = DrawableUtils.immediateFuture(labeledValue);
        } else if (!AppUtils.isInstabugView(view) && view instanceof TabLayout) {
            // The returned future is the QueueFuture handed to the tab-selected listener along
            // with labeledValue and the helper, so its value comes from that listener, not from
            // this method.
            TabLayout tabLayout = (TabLayout) view;
            QueueFuture queueFuture = new QueueFuture();
            future = queueFuture;
            tabLayout.addOnTabSelectedListener(new InstabugLogger(tabLayout, queueFuture, labeledValue, imageAttachmentHelper));
        } else {
            boolean isNavigationItem;
            if (!AppUtils.isInstabugView(view)) {
                boolean r;
                try {
                    // The instanceof check can throw IllegalAccessError at runtime; the error is
                    // logged under the "IBG-Core" tag and the view is treated as not a navigation
                    // item.
                    r = view instanceof NavigationMenuItemView;
                } catch (IllegalAccessError e) {
                    String message = e.getMessage();
                    InstabugLog.error("IBG-Core", message == null ? "IllegalAccessException for NavigationMenuItemView" : message, e);
                    r = false;
                }
                isNavigationItem = r;
            } else {
                isNavigationItem = false;
            }
            if (isNavigationItem) {
                MenuItemImpl itemData = view instanceof NavigationMenuItemView ? ((NavigationMenuItemView) view).getItemData() : null;
                // With no item data, key stays null and the label is set to null.
                if (itemData != null) {
                    if (!TextUtils.isEmpty(itemData.getTitle())) {
                        key = String.format("the button \"%s\"", Arrays.copyOf(new Object[]{itemData.getTitle()}, 1));
                    } else {
                        // An untitled item with an icon returns the icon capture unless the view
                        // is private. A private or icon-less item falls back to its content
                        // description, or to "a button".
                        if (itemData.getIcon() != null && !PrivateViewMatcher.INSTANCE.matches(view)) {
                            return imageAttachmentHelper.captureAsync(labeledValue, view, itemData.getIcon());
                        }
                        if (TextUtils.isEmpty(itemData.getContentDescription())) {
                            key = "a button";
                        } else {
                            key = String.format("the button \"%s\"", Arrays.copyOf(new Object[]{itemData.getContentDescription()}, 1));
                        }
                    }
                }
                labeledValue.label = key;
                future = DrawableUtils.immediateFuture(labeledValue);
            } else if (!AppUtils.isInstabugView(view) && view instanceof ImageButton) {
                ImageButton imageButton = (ImageButton) view;
                // For image buttons the content description wins over the drawable, the reverse of
                // the order used for plain buttons.
                if (!PrivateViewMatcher.INSTANCE.matches(imageButton)) {
                    if (DrawableUtils.hasContentDescription(imageButton)) {
                        buttonKey = StringUtils.format(new Object[]{imageButton.getContentDescription()}, 1, "the button \"%s\"", "format(this, *args)");
                    } else if (imageButton.getDrawable() != null) {
                        return imageAttachmentHelper.captureAsync(labeledValue, imageButton, imageButton.getDrawable());
                    }
                }
                labeledValue.label = buttonKey;
                future = DrawableUtils.immediateFuture(labeledValue);
            } else if (!AppUtils.isInstabugView(view) && view instanceof ImageView && !(view instanceof ImageButton)) {
                ImageView imageView = (ImageView) view;
                // Only the content description is used; a private match or a missing description
                // gives "an image".
                labeledValue.label = PrivateViewMatcher.INSTANCE.matches(imageView) || !DrawableUtils.hasContentDescription(imageView)
                        ? "an image"
                        : StringUtils.format(new Object[]{imageView.getContentDescription()}, 1, "the image \"%s\"", "format(this, *args)");
                future = DrawableUtils.immediateFuture(labeledValue);
            } else if (view instanceof CompoundButton) {
                // Compound buttons are labeled from their text first, then their content
                // description, then "a switch".
                CompoundButton compoundButton = (CompoundButton) view;
                String switchKey;
                if (DrawableUtils.hasText(compoundButton)) {
                    switchKey = String.format("the switch \"%s\"", Arrays.copyOf(new Object[]{compoundButton.getText()}, 1));
                } else if (!DrawableUtils.hasContentDescription(compoundButton)) {
                    switchKey = "a switch";
                } else {
                    switchKey = String.format("the switch \"%s\"", Arrays.copyOf(new Object[]{compoundButton.getContentDescription()}, 1));
                }
                labeledValue.label = switchKey;
                future = DrawableUtils.immediateFuture(labeledValue);
            } else if (view instanceof SeekBar) {
                SeekBar seekBar = (SeekBar) view;
                String sliderKey;
                // The slider label always includes the current progress; for example, progress 40
                // with description "Volume" gives the slider "Volume" to 40.
                if (DrawableUtils.hasContentDescription(seekBar)) {
                    sliderKey = String.format("the slider \"%s\" to %d", Arrays.copyOf(new Object[]{seekBar.getContentDescription(), Integer.valueOf(seekBar.getProgress())}, 2));
                } else {
                    sliderKey = String.format("a slider to %d", Arrays.copyOf(new Object[]{Integer.valueOf(seekBar.getProgress())}, 1));
                }
                labeledValue.label = sliderKey;
                future = DrawableUtils.immediateFuture(labeledValue);
            } else if (view instanceof ViewGroup) {
                // ChildLabelAggregator supplies the builder, the child entries and the format
                // pattern; a null builder leaves the label null.
                ChildLabelAggregator childLabelAggregator = new ChildLabelAggregator((ViewGroup) view);
                StringBuilder builder = (StringBuilder) childLabelAggregator.builder;
                if (builder != null) {
                    // Join the child labels with " - " while staying within 500 characters
                    for (ScreenVector label : (List<ScreenVector>) childLabelAggregator.entries) {
                        String str = label.id;
                        // The joined text is capped at 500 characters, counting 3 for each " - "
                        // separator. Example: with 495 characters already present, the next label
                        // gets 500 - 495 - 3 = 2 characters; at 497 the budget is 0 and the loop
                        // stops.
                        boolean z = builder.length() > 0;
                        int length = 500 - builder.length();
                        if (z) {
                            length -= 3;
                        }
                        if (length <= 0) {
                            break;
                        }
                        String trimmed = CommonUtils.truncate(length, str);
                        if (z) {
                            builder.append(" - ");
                        }
                        builder.append(trimmed);
                    }
                    // A blank join leaves key null, so the label is null instead of a formatted
                    // empty string.
                    if (!StringsKt.isBlank(builder)) {
                        String format = (String) childLabelAggregator.pattern;
                        key = StringUtils.format(new Object[]{builder}, 1, format, "format(this, *args)");
                    }
                }
                labeledValue.label = key;
                future = DrawableUtils.immediateFuture(labeledValue);
            } else {
                // Any other view completes with a LabeledValue whose label was never set.
                future = DrawableUtils.immediateFuture(labeledValue);
            }
        }
        return future;
    }

    /**
     * Builds a GestureStep from the view and the Activity it belongs to. The message wording
     * depends on the gesture string, and the details record the shortened label and both class
     * names.
     */
    public final GestureStep createGestureStep(Activity holder, String gesture) {
        Object object = originView.get();
        if (object == null) {
            throw new IllegalArgumentException("Origin View is null".toString());
        }
        View view = (View) object;
        GestureStep step = new GestureStep();
        TextView textView = view instanceof TextView ? (TextView) view : null;
        CharSequence text;
        if (textView != null) {
            text = textView.getText();
        } else {
            text = null;
        }
        String label;
        // Only plain String text is used; styled text such as a Spanned is not a String, so it
        // gives no label.
        if (text instanceof String) {
            label = (String) text;
        } else {
            label = null;
        }
        String action = "";
        String trimmedLabel;
        if (label != null) {
            // The label is shortened with CommonUtils.truncate(15, ...) and gets "..." appended
            // only when that made it shorter than the original.
            String substring = CommonUtils.truncate(15, label);
            trimmedLabel = MediaCompatHelper.startBuilder(substring).append(((TextView) ((Boolean.valueOf(substring.length() < label.length()).booleanValue()) ? view : null) != null ? "..." : "")).toString();
        } else {
            trimmedLabel = null;
        }
        step.timestamp = System.currentTimeMillis();
        step.setGestureType(gesture);
        String viewClassName = getViewClassName();
        Object resourceEntryName = null;
        try {
            Integer type = Integer.valueOf(view.getId());
            // -1 is View.NO_ID, so a view without an id skips the lookup and has no resource name.
            // A failed lookup, such as an unknown id, is caught and also ends as null.
            if ((type.intValue() != -1)) {
                int id = type.intValue();
                Resources resources = holder.getResources();
                if (resources != null) {
                    resourceEntryName = resources.getResourceEntryName(id);
                } else {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
            }
        }
        catch (Throwable th) {
            resourceEntryName = CoroutineUtils.failure(th);
        }
        Object result = null;
        // Only a value that is not a failure is kept, so the String cast below sees
        // either the entry name or null.
        if (!(resourceEntryName instanceof Result.Failure)) {
            result = resourceEntryName;
        }
        String targetResourceName = (String) result;
        String holderClassName = holder.getClass().getName();
        StringBuilder builder = new StringBuilder();
        // Only the listed gestures produce text; any other value leaves the message empty.
        switch (gesture) {
            case "TAP":
            case "DOUBLE_TAP":
            case "LONG_PRESS":
            case "SCROLL":
            case "SWIPE": {
                switch (gesture) {
                    case "TAP":
                        action = "Tap";
                        break;
                    case "DOUBLE_TAP":
                        action = "Double tap";
                        break;
                    case "PINCH":
                        action = "Pinch";
                        break;
                    case "LONG_PRESS":
                        action = "Long press";
                        break;
                    case "SCROLL":
                        action = "Scroll";
                        break;
                    case "SWIPE":
                        action = "Swipe";
                        break;
                    default:
                        break;
                }
                builder.append(action);
                builder.append(" in ");
                // Text wins over the resource name, giving for example Tap in "Submit" of type
                // "android.widget.Button" in " followed by the Activity class name and a closing
                // quote. With neither text nor a resource name, only the view class is quoted
                // before the Activity.
                if (trimmedLabel != null && !trimmedLabel.isEmpty()) {
                    builder.append("\"");
                    builder.append(trimmedLabel);
                    builder.append("\" of type \"");
                } else {
                    builder.append("\"");
                    if (targetResourceName != null) {
                        builder.append(targetResourceName);
                        builder.append("\" of type \"");
                    }
                }
                StringUtils.appendAll(builder, viewClassName, "\" in \"", holderClassName, "\"");
                break;
            }
            // Pinch and shake messages name only the Activity class, not the view.
            case "PINCH":
                builder.append("Pinch in ");
                builder.append(holderClassName);
                break;
            case "SHAKE":
                builder.append("The user shook the phone in ");
                builder.append(holderClassName);
                break;
            default:
                break;
        }
        step.message = builder.toString();
        // The details reuse the step id and the shortened label, so the label there is null when
        // the view has no plain String text.
        step.details = new VideoRecordController(step.id, trimmedLabel, getViewClassName(), holder.getClass().getName());
        return step;
    }

    /**
     * Returns the fully qualified runtime class name of the view, for example
     * android.widget.Button.
     */
    public final String getViewClassName() {
        Object obj = originView.get();
        if (obj == null) {
            throw new IllegalArgumentException("Origin View is null".toString());
        }
        return ((View) obj).getClass().getName();
    }
}
