package app.authormapping;

import app.authorrecords.AuthorRecord;
import authors.AuthorInfo;

/** Maps an author as the entities hand it on to its stored record, member for member. */
public final class AuthorMappers {
    private AuthorMappers() {
    }

    public static AuthorRecord toRecord(AuthorInfo author) {
        AuthorRecord record = new AuthorRecord();
        record.id = author.getId();
        record.firstName = author.getFirstName();
        record.lastName = author.getLastName();
        record.fullName = author.getFullName();
        record.avatarUrl = author.getAvatarUrl();
        record.role = author.getRole();
        return record;
    }
}
