package model;

import java.io.Serializable;
import java.util.HashMap;

/** The user attributes the app set, as the SDK caches them. */
public class UserAttributes implements Serializable {
    public HashMap attributes;
}
