package bugreport.steps;

/** A bug report being made: the path of its initial screenshot (G), whether its view hierarchy is inspected (C). */
public class Bug {
    public String G;
    public boolean C;
}
