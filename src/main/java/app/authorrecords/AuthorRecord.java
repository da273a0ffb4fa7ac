package app.authorrecords;

/** The stored form of an AuthorInfo (TitledRecord.author); AuthorMappers.toRecord fills it. */
public class AuthorRecord {
    public int id;
    public String firstName;
    public String lastName;
    public String fullName;
    public String avatarUrl;
    public String role;
}
