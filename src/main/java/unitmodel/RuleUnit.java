package unitmodel;

/** A unit named by a course completion rule. */
public interface RuleUnit {
    Integer getId();
}
