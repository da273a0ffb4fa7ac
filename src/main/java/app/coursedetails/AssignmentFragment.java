package app.coursedetails;

/** A page of the course details' tabs (content, completion rules, files), which the details screen lines up under its header. */
public interface AssignmentFragment {
}
