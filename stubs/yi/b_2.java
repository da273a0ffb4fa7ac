// Stands in for the reporting SDK's survey host contract under its obfuscated name (the survey activity): J and G close the survey from its rate-us and thanks pages.
package yi;

public interface b_2 {
    void J(boolean flag);

    void G(boolean flag);
}
