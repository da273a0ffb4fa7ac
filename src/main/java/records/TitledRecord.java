/*
 * A Realm-stored record that serves as a TitledEntity. Its id, title and name come from itemId,
 * itemTitle and itemDescription through the item getters. The constructor injects the Realm object
 * context only when the instance is a Realm proxy. The remaining fields are plain stored values
 * with no logic here.
 */
package records;

import app.authorrecords.AuthorRecord;
import app.contentrecords.ContentRecord;
import io.TitledEntity;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class TitledRecord extends RealmObject implements TitledEntity {
    public Integer itemId;
    public String itemDescription;
    public String itemTitle;
    // Filled by CoreHelpers.toRecord from a TitledEntity.
    public Integer id;
    public String title;
    public String description;
    public AuthorRecord author;
    public String createdAt;
    public String updatedAt;
    public String status;
    public String type;
    public ContentRecord content;
    public String url;
    public String category;
    public Integer position;

    public TitledRecord() {
        // Only Realm-made proxies get the object context; a record built with new stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override // io.TitledEntity
    public final String getName() {
        TitledRecord titledRecord = this;
        // The name is read from itemDescription, not from itemTitle.
        return titledRecord.getItemDescription();
    }

    @Override // io.TitledEntity
    public final Integer getId() {
        TitledRecord titledRecord = this;
        return titledRecord.getItemId();
    }

    @Override // io.TitledEntity
    public final String getTitle() {
        TitledRecord titledRecord = this;
        return titledRecord.getItemTitle();
    }

    public Integer getItemId() {
        return this.itemId;
    }

    public String getItemTitle() {
        return this.itemTitle;
    }

    public String getItemDescription() {
        return this.itemDescription;
    }

    public void setContent(ContentRecord content) {
        this.content = content;
    }
}
