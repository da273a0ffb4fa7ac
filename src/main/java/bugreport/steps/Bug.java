package bugreport.steps;

import java.util.ArrayList;
import java.util.List;

/** A bug report being made: the path of its initial screenshot (G), whether its view hierarchy is inspected (C), its report categories. */
public class Bug {
    public String token;
    public model.State state;
    public String viewHierarchy;
    public String G;
    public boolean C;
    public List<String> reportCategories = new ArrayList<>();

    public void addReportCategory(String category) {
        reportCategories.add(category);
    }
}
