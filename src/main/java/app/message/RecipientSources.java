/*
 * Supplies the candidate recipient lists, with one untyped ArrayList for each recipient category.
 */
package app.message;

import java.util.ArrayList;

public interface RecipientSources {

    ArrayList getUsers();

    ArrayList getCourses();

    ArrayList getGroups();

    ArrayList getBranches();

    ArrayList getSystemAdmins();

    ArrayList getAllUsers();
}
