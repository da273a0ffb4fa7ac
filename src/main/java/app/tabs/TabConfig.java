/*
 * Describes one pager tab by a title and the factory that TabPagerAdapter calls to build its
 * fragment. equals and hashCode use the title and factory only. key copies the title given to the
 * constructor and does not follow later changes to title.
 */
package app.tabs;

public final class TabConfig {
    public String title;
    public final ps.a_2 factory;
    public final String key;

    public TabConfig(String title, ps.a_2 factory) {
        this.title = title;
        this.factory = factory;
        this.key = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TabConfig)) return false;

        TabConfig that = (TabConfig) other;

        if (!kr.c_2.f(title, that.title)) return false;
        if (!kr.c_2.f(factory, that.factory)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = title.hashCode();
        result = 31 * result + factory.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "TabConfig(title=" + title + ", factory=" + factory + ")";
    }
}
