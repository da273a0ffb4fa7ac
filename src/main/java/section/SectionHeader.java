package section;

/** A list section's header: its title. */
public final class SectionHeader {
    public String title;
}
