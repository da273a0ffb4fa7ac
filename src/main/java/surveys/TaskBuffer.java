/*
 * Holds one untyped items value whose real type is set by the constructor used, and each method
 * casts items to the type it needs: a Survey for the request callbacks, an ArrayList for add2,
 * addAll2, size2 and toArray2, a Stack of ByteString pieces for pushRope, or a ProgressListener
 * from the seven-argument constructor. Calling a method that does not match the constructor fails
 * with ClassCastException. pushRope builds a balanced rope by stacking pieces in byte order and
 * merging small neighbours as they arrive.
 */
package surveys;

import app.network3.RequestCallbacks;

import com.instabug.library.util.threading.d_2;

import com.instabug.survey.e_2;

import connect.ConnectionPlanner;

import app.jobs.DispatchRunnable;

import http.ProgressListener;

import app.identity.UserIdentity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import libraryfields.Ropes;

import tasks.TaskScheduler;

import ui.Survey;

public final class TaskBuffer implements RequestCallbacks {
    public final Object items;

    public TaskBuffer(Object items) {
        this.items = items;
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onFailed(IOException e) {
    }

    @Override
    public final void onSucceeded(Object obj) {
        // Needs a TaskBuffer built around a Survey; the survey is marked submitted first, then a
        // DispatchRunnable with code 1 for it is run on the executor from d_2.l().
        Survey survey = (Survey) this.items;
        SurveySubmitter.onSubmitted(survey);
        d_2.l().execute(new DispatchRunnable(1, survey));
    }

    @Override
    public final void onResponse(Object obj) {
        // The response object must be a Throwable; it is passed with the message prefix and the
        // IBG-Surveys tag to android.support.v4.media.d_2.C.
        Throwable error = (Throwable) obj;
        StringBuilder stringBuilder = new StringBuilder("Submitting surveys got error: ");
        android.support.v4.media.d_2.C(error, stringBuilder, "IBG-Surveys");
    }

    public final void add2(Object obj) {
        ArrayList arrayList = (ArrayList) this.items;
        arrayList.add(obj);
    }

    /**
     * Spreads obj into the list: null and an empty Object[] add nothing, other arrays are added
     * after one capacity increase, and collections, iterables and iterators are copied in order. A
     * primitive array such as int[] is not an Object[], so it ends at the
     * UnsupportedOperationException.
     */
    public final void addAll2(Object obj) {
        if (obj == null) {
            return;
        }
        ArrayList arrayList = (ArrayList) this.items;
        if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            if (objArr.length > 0) {
                arrayList.ensureCapacity(arrayList.size() + objArr.length);
                Collections.addAll(arrayList, objArr);
                return;
            }
            return;
        }
        if (obj instanceof Collection) {
            arrayList.addAll((Collection) obj);
        } else if (obj instanceof Iterable) {
            for (Object obj2 : (Iterable) obj) {
                arrayList.add(obj2);
            }
        } else if (obj instanceof Iterator) {
            Iterator it = (Iterator) obj;
            while (it.hasNext()) {
                arrayList.add(it.next());
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread ".concat(String.valueOf(obj.getClass())));
        }
    }

    /**
     * Stack of ByteString pieces, used only by pushRope.
     */
    public TaskBuffer() {
        this.items = new Stack();
    }

    // Pushes a piece onto the rope stack, merging smaller prefixes so the tree stays balanced.
    public final void pushRope(ByteString byteString) {
        if (Ropes.isBalanced(byteString)) {
            int size = byteString.size();
            int[] minLengths = Ropes.minLengthByDepth();
            // A miss returns -(insertion point) - 1, rewritten to the index of the largest entry
            // not above size; for example a size between the entries at 3 and 4 gives -5, then 4 -
            // 1 = 3.
            int binarySearch = Arrays.binarySearch(minLengths, size);
            if (binarySearch < 0) {
                binarySearch = (-(binarySearch + 1)) - 1;
            }
            int binEnd = minLengths[binarySearch + 1];
            Stack stack = (Stack) this.items;
            // A top piece at least as long as the next bin boundary is large enough to stay
            // separate, so the new piece goes on unchanged.
            if (stack.isEmpty() || ((ByteString) stack.peek()).size() >= binEnd) {
                stack.push(byteString);
                return;
            }
            int binStart = minLengths[binarySearch];
            // Short pieces on top are joined first, each earlier one as the left side, so bytes
            // keep their order.
            ByteString newTree = (ByteString) stack.pop();
            while (!stack.isEmpty() && ((ByteString) stack.peek()).size() < binStart) {
                ByteString left = (ByteString) stack.pop();
                newTree = Ropes.rope(left, newTree);
            }
            ByteString rope = Ropes.rope(newTree, byteString);
            // The joined rope keeps absorbing the piece below while that piece is shorter than the
            // boundary above the rope's own bin, recomputed each pass as the rope grows.
            while (!stack.isEmpty()) {
                int[] minLengths2 = Ropes.minLengthByDepth();
                int binarySearch2 = Arrays.binarySearch(minLengths2, Ropes.totalLength(rope));
                if (binarySearch2 < 0) {
                    binarySearch2 = (-(binarySearch2 + 1)) - 1;
                }
                int binEnd2 = minLengths2[binarySearch2 + 1];
                if (((ByteString) stack.peek()).size() >= binEnd2) {
                    break;
                }
                ByteString left = (ByteString) stack.pop();
                rope = Ropes.rope(left, rope);
            }
            stack.push(rope);
            return;
        }
        // A rope that fails the balance check is split and its halves pushed left before right,
        // recursing until each part passes.
        if (Ropes.isRope(byteString)) {
            ByteString rope = byteString;
            pushRope(Ropes.left(rope));
            pushRope(Ropes.right(rope));
            return;
        }
        String valueOf = String.valueOf(byteString.getClass());
        StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 49);
        stringBuilder.append("Has a new type of ByteString been created? Found ");
        stringBuilder.append(valueOf);
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    public final int size2() {
        return ((ArrayList) this.items).size();
    }

    /**
     * Follows ArrayList.toArray: an objArr large enough is filled and returned, otherwise a new
     * array of the same runtime type is.
     */
    public final Object[] toArray2(Object[] objArr) {
        return ((ArrayList) this.items).toArray(objArr);
    }

    /**
     * ArrayList with the given initial capacity, for add2, addAll2, size2 and toArray2.
     */
    public TaskBuffer(int initialCapacity) {
        this.items = new ArrayList(initialCapacity);
    }

    /**
     * Wraps a ConnectionPlanner, given the four ints, 0, the two options and app, in a
     * ProgressListener with the default TaskScheduler, the fixed values 5 and 5 minutes and
     * UserIdentity.migrationInstance.
     */
    public TaskBuffer(int firstValue, int secondValue, int thirdValue, int fourthValue, boolean firstOption, boolean secondOption, e_2 app) {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        TaskScheduler taskRunner = TaskScheduler.defaultInstance;
        UserIdentity handler = UserIdentity.migrationInstance;
        kr.c_2.o(timeUnit, "timeUnit");
        kr.c_2.o(taskRunner, "taskRunner");
        ProgressListener executor = new ProgressListener(taskRunner, 5, 5L, timeUnit, handler, new ConnectionPlanner(taskRunner, firstValue, secondValue, thirdValue, fourthValue, 0, firstOption, secondOption, app));
        this.items = executor;
    }
}
