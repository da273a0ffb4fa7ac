/*
 * Per-screen load state whose equality, hashing and printing cover courseId and isFirstLoad only;
 * autoRefresh is ignored by all three.
 */
package app.zenrelia;

public final class State {

    public int courseId = -1;
    public boolean isFirstLoad = true;
    /** The loads the screen repeats by itself: each failed load, whose retry action the screen hands back. */
    public final gr.d_2 autoRefresh = new gr.d_2();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof State)) {
            return false;
        }
        return this.courseId == ((State) o).courseId && this.isFirstLoad == ((State) o).isFirstLoad;
    }

    @Override
    public final int hashCode() {
        // courseId 5 with isFirstLoad true hashes to 5*31+1 = 156. The defaults give -1*31+1 =
        // -30.
        int malls = courseId * 31;
        int stores = isFirstLoad ? 1 : 0;
        if (stores == 0) {
            stores = 0;
        }
        return malls + stores;
    }

    @Override
    public final String toString() {
        return "State(courseId=" + courseId + ", isFirstLoad=" + isFirstLoad + ')';
    }
}
