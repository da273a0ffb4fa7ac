/*
 * Backs QuestionItem objects with rows of the ChildQuestionDb table, so getters and setters read
 * and write row cells through the keys in ChildQuestionDbColumnInfo. The static schema description
 * lists ten properties: id is the column searched to find an existing row, three links point at
 * AnswersDb rows and one points at a UnitOptionsDb row. copyOrUpdate turns a source object into a
 * proxy, while insert and insertOrUpdate write rows directly and deal only in object keys. All
 * three recurse into the linked answers and options and pass one cache down the whole call tree. A
 * proxy takes its realm, row and column keys from the thread's BaseRealm.objectContext in
 * realm$injectObjectContext, so that context must describe the right row when a proxy is
 * constructed.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model2.AnswersDb;
import app.model2.QuestionItem;
import app.model2.QuizSettings;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Extends QuestionItem so it can stand anywhere a QuestionItem is expected. None of the overridden
 * accessors touch inherited state; each goes to proxyState.row.
 */
public final class ChildQuestionDbRealmProxy extends QuestionItem implements io.realm.internal.RealmObjectProxy {
   /**
    * Built once in the static block and declares the same ten properties that
    * ChildQuestionDbColumnInfo looks up.
    */
   public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
   /**
    * Keys used by every accessor of this proxy. Assigned only in realm$injectObjectContext, from
    * the context's column info.
    */
   public ChildQuestionDbColumnInfo columnInfo;
   /**
    * Null until realm$injectObjectContext runs, which is the only place in this class that assigns
    * it.
    */
   public ProxyState proxyState;

   static {
      OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChildQuestionDb", 10);
      RealmFieldType integerType = RealmFieldType.INTEGER;
      // id is the only property declared with the first flag set. It is the column the copy and
      // insert methods search when matching a source object to a stored row.
      builder.addProperty("", "id", integerType, true, false, false);
      RealmFieldType stringType = RealmFieldType.STRING;
      builder.addProperty("", "text", stringType, false, false, false);
      builder.addProperty("", "text_simplified", stringType, false, false, false);
      builder.addProperty("_type", "type", stringType, false, false, false);
      RealmFieldType objectType = RealmFieldType.OBJECT;
      // The three answer links target AnswersDb rows. _options below targets UnitOptionsDb rows,
      // which the Java side handles as QuizSettings through UnitOptionsDbRealmProxy.
      builder.addLinkProperty("_answers", "answers", objectType, "AnswersDb");
      builder.addLinkProperty("_correct_answers", "correct_answers", objectType, "AnswersDb");
      builder.addLinkProperty("_user_answers", "user_answers", objectType, "AnswersDb");
      builder.addProperty("", "user_score", integerType, false, false, false);
      builder.addLinkProperty("_options", "options", objectType, "UnitOptionsDb");
      builder.addProperty("", "weight", integerType, false, false, false);
      expectedObjectSchemaInfo = builder.build();
   }

   /**
    * proxyState is not assigned here, so realm$injectObjectContext must already have filled it, or
    * this call throws NullPointerException. copyOrUpdate constructs proxies only right after
    * calling b on the object context and before calling a on it.
    */
   public ChildQuestionDbRealmProxy() {
      this.proxyState.setConstructionFinished();
   }

   /**
    * Returns a managed QuestionItem for object. That is the object itself if it is already managed
    * by a realm with the same canonical path, a copy cached earlier in this call tree, a proxy of
    * the row with the same id when update is true and that row exists, or a new row otherwise.
    * cache maps source objects to the proxies made for them and is handed on to the nested copies
    * of linked answers and options.
    */
   public static QuestionItem copyOrUpdate(Realm realm, ChildQuestionDbColumnInfo columnInfo, QuestionItem object, boolean update, HashMap cache, Set flags) {
      // Frozen objects fail this test and are copied like unmanaged ones.
      if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
         io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy)object;
         if (proxy.realmGet$proxyState().realm != null) {
            BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
               throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            // A managed object whose realm has a different canonical path is not returned here. It
            // falls through and is copied into this realm.
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
               return object;
            }
         }
      }

      ThreadLocal objectContext = BaseRealm.objectContext;
      d_2 context = (d_2)objectContext.get();
      // A source object reached twice, for example through two links to the same object, gets its
      // first copy back, so it never produces a second row.
      io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy)cache.get(object);
      if (cachedRealmObject != null) {
         return (QuestionItem)cachedRealmObject;
      }

      // an existing row with the same primary key is only updated when requested
      boolean canUpdate;
      ChildQuestionDbRealmProxy realmObject;
      // Example: update is true and a row with id 7 exists, so realmObject wraps that row and
      // canUpdate stays true. If no row has id 7, canUpdate becomes false and the object is
      // written below as a new row. A null id matches the first row whose id is null.
      if (update) {
         Table table = realm.V(QuestionItem.class);
         long pkColumnKey = columnInfo.idIndex;
         Number primaryKey = object.getId();
         long objKey;
         if (primaryKey == null) {
            objKey = Table.nativeFindFirstNull(table.a, pkColumnKey);
         } else {
            objKey = table.f(pkColumnKey, primaryKey.longValue());
         }

         if (objKey != -1L) {
            // The finally block makes sure a is called on the context after b, even when
            // constructing the proxy throws.
            try {
               context.b(realm, table.p(objKey), columnInfo, false, Collections.emptyList());
               realmObject = new ChildQuestionDbRealmProxy();
               // Cached before any field is written, so a nested copy that leads back to object
               // receives this proxy.
               cache.put(object, realmObject);
            } finally {
               context.a();
            }

            canUpdate = update;
         } else {
            canUpdate = false;
            realmObject = null;
         }
      } else {
         canUpdate = update;
         realmObject = null;
      }

      QuestionItem result;
      // Update path: all ten columns, links included, are handed to one OsObjectBuilder under
      // their keys, and X is called once at the end. R receives the key of each link whose source
      // value is null; S receives the key and the target of each non-null link.
      if (canUpdate) {
         Table table = realm.V(QuestionItem.class);
         OsObjectBuilder builder = new OsObjectBuilder(table, flags);
         builder.P(columnInfo.idIndex, object.getId());
         builder.U(columnInfo.textIndex, object.getText());
         builder.U(columnInfo.textSimplifiedIndex, object.fetchDescription());
         builder.U(columnInfo.typeIndex, object.fetchType());
         AnswersDb answers = object.fetchAnswerA();
         u0_2 realmSchema = realm.C;
         if (answers == null) {
            builder.R(columnInfo.answersIndex);
         } else {
            AnswersDb cachedAnswers = (AnswersDb)cache.get(answers);
            if (cachedAnswers != null) {
               builder.S(columnInfo.answersIndex, cachedAnswers);
            } else {
               // A nested answers object not yet in cache is copied with update set to true, the
               // same value update has on this path.
               builder.S(columnInfo.answersIndex, AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo)realmSchema.a(AnswersDb.class), answers, true, cache, flags));
            }
         }

         AnswersDb correctAnswers = object.fetchAnswerB();
         if (correctAnswers == null) {
            builder.R(columnInfo.correctAnswersIndex);
         } else {
            AnswersDb cachedCorrectAnswers = (AnswersDb)cache.get(correctAnswers);
            if (cachedCorrectAnswers != null) {
               builder.S(columnInfo.correctAnswersIndex, cachedCorrectAnswers);
            } else {
               builder.S(columnInfo.correctAnswersIndex, AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo)realmSchema.a(AnswersDb.class), correctAnswers, true, cache, flags));
            }
         }

         AnswersDb userAnswers = object.fetchAnswerC();
         if (userAnswers == null) {
            builder.R(columnInfo.userAnswersIndex);
         } else {
            AnswersDb cachedUserAnswers = (AnswersDb)cache.get(userAnswers);
            if (cachedUserAnswers != null) {
               builder.S(columnInfo.userAnswersIndex, cachedUserAnswers);
            } else {
               builder.S(columnInfo.userAnswersIndex, AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo)realmSchema.a(AnswersDb.class), userAnswers, true, cache, flags));
            }
         }

         // user_score is filled from fetchPosition and weight from fetchScore; the getter names
         // differ from the column names.
         builder.P(columnInfo.userScoreIndex, object.fetchPosition());
         QuizSettings options = object.fetchSettings();
         if (options == null) {
            builder.R(columnInfo.optionsIndex);
         } else {
            QuizSettings cachedOptions = (QuizSettings)cache.get(options);
            if (cachedOptions != null) {
               builder.S(columnInfo.optionsIndex, cachedOptions);
            } else {
               // Options use UnitOptionsDbRealmProxy and the column info registered for
               // QuizSettings, cast to UnitOptionsDbColumnInfo.
               builder.S(columnInfo.optionsIndex, UnitOptionsDbRealmProxy.copyOrUpdate(realm, (UnitOptionsDbColumnInfo)realmSchema.a(QuizSettings.class), options, true, cache, flags));
            }
         }

         builder.P(columnInfo.weightIndex, object.fetchScore());
         builder.X();
         // The returned value is the proxy made above for the existing row, not a new object.
         result = realmObject;
      } else {
         io.realm.internal.RealmObjectProxy cachedObject = (io.realm.internal.RealmObjectProxy)cache.get(object);
         if (cachedObject != null) {
            result = (QuestionItem)cachedObject;
         } else {
            // Create path: only the six scalar columns go through the builder, and W yields the
            // new row. The four links are set afterwards through the setters of the new proxy.
            Table table = realm.V(QuestionItem.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.P(columnInfo.idIndex, object.getId());
            builder.U(columnInfo.textIndex, object.getText());
            builder.U(columnInfo.textSimplifiedIndex, object.fetchDescription());
            builder.U(columnInfo.typeIndex, object.fetchType());
            builder.P(columnInfo.userScoreIndex, object.fetchPosition());
            builder.P(columnInfo.weightIndex, object.fetchScore());
            UncheckedRow row = builder.W();
            // realm$injectObjectContext reads the realm, row, column info, default-value flag and
            // excluded fields from this context. It must therefore describe the new row when new
            // ChildQuestionDbRealmProxy() runs on the next line.
            d_2 newContext = (d_2)objectContext.get();
            u0_2 realmSchema = realm.C;
            newContext.b(realm, row, realmSchema.a(QuestionItem.class), false, Collections.emptyList());
            ChildQuestionDbRealmProxy newObject = new ChildQuestionDbRealmProxy();
            newContext.a();
            // object maps to the new proxy before any link is followed, so a linked object whose
            // copy leads back to object reuses this proxy instead of adding a second row.
            cache.put(object, newObject);
            AnswersDb answers = object.fetchAnswerA();
            if (answers == null) {
               newObject.setAnswers((AnswersDb)null);
            } else {
               AnswersDb cachedAnswers = (AnswersDb)cache.get(answers);
               // Nested copies receive the caller's update flag. A link target already in cache is
               // reused without copying it again.
               newObject.setAnswers(cachedAnswers == null ? AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo)realmSchema.a(AnswersDb.class), answers, update, cache, flags) : cachedAnswers);
            }

            AnswersDb correctAnswers = object.fetchAnswerB();
            if (correctAnswers == null) {
               newObject.setChildAnswers((AnswersDb)null);
            } else {
               AnswersDb cachedCorrectAnswers = (AnswersDb)cache.get(correctAnswers);
               newObject.setChildAnswers(cachedCorrectAnswers == null ? AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo)realmSchema.a(AnswersDb.class), correctAnswers, update, cache, flags) : cachedCorrectAnswers);
            }

            AnswersDb userAnswers = object.fetchAnswerC();
            if (userAnswers == null) {
               newObject.assignAnswerC((AnswersDb)null);
            } else {
               AnswersDb cachedUserAnswers = (AnswersDb)cache.get(userAnswers);
               newObject.assignAnswerC(cachedUserAnswers == null ? AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo)realmSchema.a(AnswersDb.class), userAnswers, update, cache, flags) : cachedUserAnswers);
            }

            QuizSettings options = object.fetchSettings();
            if (options == null) {
               newObject.setOptions((QuizSettings)null);
            } else {
               QuizSettings cachedOptions = (QuizSettings)cache.get(options);
               newObject.setOptions(cachedOptions == null ? UnitOptionsDbRealmProxy.copyOrUpdate(realm, (UnitOptionsDbColumnInfo)realmSchema.a(QuizSettings.class), options, update, cache, flags) : cachedOptions);
            }

            // Returned even when every link is null; those links were cleared through the setters
            // with null.
            result = newObject;
         }
      }

      return result;
   }

   /**
    * Writes object as a row without creating a proxy and returns its object key. A managed,
    * non-frozen object from a realm with the same canonical path is not written; its current key
    * is returned. Otherwise the row with the same id is reused or a new one is created, and every
    * column is overwritten. So inserting a QuestionItem whose id is already stored replaces that
    * row's values. Here cache maps source objects to Long keys, not to proxies as in copyOrUpdate.
    */
   public static long insert(Realm realm, QuestionItem object, HashMap cache) {
      if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object) && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().realm != null && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
         return ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().row.getObjectKey();
      } else {
         Table table = realm.V(QuestionItem.class);
         long tableNativePtr = table.a;
         ChildQuestionDbColumnInfo columnInfo = (ChildQuestionDbColumnInfo)realm.C.a(QuestionItem.class);
         long columnKey = columnInfo.idIndex;
         Integer primaryKey = object.getId();
         long foundKey;
         if (primaryKey == null) {
            foundKey = Table.nativeFindFirstNull(tableNativePtr, columnKey);
         } else {
            // Example: id 12 searches the column for the int 12. A result of -1 means no row has
            // that id, and the row is created just below.
            foundKey = Table.nativeFindFirstInt(tableNativePtr, columnKey, primaryKey.intValue());
         }

         long objKey = foundKey;
         if (foundKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, columnKey, object.getId());
         }

         // Recorded before any link is followed, so a later lookup of object in the same cache
         // yields this key.
         cache.put(object, objKey);
         String stringValue = object.getText();
         columnKey = columnInfo.textIndex;
         // A null string clears the cell with nativeSetNull instead of writing a value. The same
         // pattern repeats for each scalar column below.
         if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnKey, objKey, stringValue, false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnKey, objKey, false);
         }

         stringValue = object.fetchDescription();
         columnKey = columnInfo.textSimplifiedIndex;
         if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnKey, objKey, stringValue, false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnKey, objKey, false);
         }

         stringValue = object.fetchType();
         columnKey = columnInfo.typeIndex;
         if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnKey, objKey, stringValue, false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnKey, objKey, false);
         }

         AnswersDb linkedAnswers = object.fetchAnswerA();
         Long cachedKey;
         Long linkKey;
         // A link target already in cache reuses its stored key. Otherwise it is inserted first
         // and its new key is linked. A null target clears the link with nativeNullifyLink.
         if (linkedAnswers != null) {
            cachedKey = (Long)cache.get(linkedAnswers);
            linkKey = cachedKey;
            if (cachedKey == null) {
               linkKey = AnswersDbRealmProxy.insert(realm, linkedAnswers, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.answersIndex, objKey, linkKey, false);
         } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.answersIndex, objKey);
         }

         linkedAnswers = object.fetchAnswerB();
         if (linkedAnswers != null) {
            cachedKey = (Long)cache.get(linkedAnswers);
            linkKey = cachedKey;
            if (cachedKey == null) {
               linkKey = AnswersDbRealmProxy.insert(realm, linkedAnswers, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.correctAnswersIndex, objKey, linkKey, false);
         } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.correctAnswersIndex, objKey);
         }

         linkedAnswers = object.fetchAnswerC();
         if (linkedAnswers != null) {
            cachedKey = (Long)cache.get(linkedAnswers);
            linkKey = cachedKey;
            if (cachedKey == null) {
               linkKey = AnswersDbRealmProxy.insert(realm, linkedAnswers, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.userAnswersIndex, objKey, linkKey, false);
         } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userAnswersIndex, objKey);
         }

         Number userScore = object.fetchPosition();
         columnKey = columnInfo.userScoreIndex;
         if (userScore != null) {
            // The Integer value is widened to long for storage. fetchPosition casts it back to int
            // when read.
            Table.nativeSetLong(tableNativePtr, columnKey, objKey, userScore.longValue(), false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnKey, objKey, false);
         }

         QuizSettings options = object.fetchSettings();
         if (options != null) {
            cachedKey = (Long)cache.get(options);
            linkKey = cachedKey;
            if (cachedKey == null) {
               // Options are inserted through UnitOptionsDbRealmProxy, the class that handles the
               // UnitOptionsDb link target.
               linkKey = UnitOptionsDbRealmProxy.insert(realm, options, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.optionsIndex, objKey, linkKey, false);
         } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.optionsIndex, objKey);
         }

         Number weight = object.fetchScore();
         columnKey = columnInfo.weightIndex;
         if (weight != null) {
            Table.nativeSetLong(tableNativePtr, columnKey, objKey, weight.longValue(), false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnKey, objKey, false);
         }

         // The key of the reused or newly created row of object.
         return objKey;
      }
   }

   /**
    * Writes each object from the iterator the same way insert does, but returns nothing and
    * records each key in cache. Objects already present in cache are skipped, so a duplicate in
    * the iterator is written only once. Linked answers and options not yet in cache go through the
    * insert method of their own proxy class.
    */
   public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
      Table table = realm.V(QuestionItem.class);
      long tableNativePtr = table.a;
      ChildQuestionDbColumnInfo columnInfo = (ChildQuestionDbColumnInfo)realm.C.a(QuestionItem.class);
      long pkColumnKey = columnInfo.idIndex;

      // Both loops are endless; the only exit is the return when the iterator has no more
      // elements.
      while(true) {
         while(true) {
            QuestionItem object;
            // Skips every object already in cache, including a repeat of one written earlier in
            // this same call.
            do {
               if (!objects.hasNext()) {
                  return;
               }

               object = (QuestionItem)objects.next();
            } while(cache.containsKey(object));

            // A managed, non-frozen object from the same canonical path only has its current key
            // recorded. None of its columns are written.
            if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object) && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().realm != null && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
               cache.put(object, ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().row.getObjectKey());
            } else {
               // key stays -1 when no row matches the id, which leads to a new row being created.
               // When the search finds a row, its key is used and that row is overwritten column
               // by column.
               long key = -1L;
               long rowKey;
               if (object.getId() == null) {
                  rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
               } else {
                  rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getId().intValue());
               }

               if (rowKey != -1L) {
                  key = rowKey;
               }

               long objKey = key;
               if (key == -1L) {
                  objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
               }

               // Recorded before any link is written, just as in insert.
               cache.put(object, objKey);
               String stringValue = object.getText();
               key = columnInfo.textIndex;
               if (stringValue != null) {
                  Table.nativeSetString(tableNativePtr, key, objKey, stringValue, false);
               } else {
                  Table.nativeSetNull(tableNativePtr, key, objKey, false);
               }

               stringValue = object.fetchDescription();
               key = columnInfo.textSimplifiedIndex;
               if (stringValue != null) {
                  Table.nativeSetString(tableNativePtr, key, objKey, stringValue, false);
               } else {
                  Table.nativeSetNull(tableNativePtr, key, objKey, false);
               }

               stringValue = object.fetchType();
               key = columnInfo.typeIndex;
               if (stringValue != null) {
                  Table.nativeSetString(tableNativePtr, key, objKey, stringValue, false);
               } else {
                  Table.nativeSetNull(tableNativePtr, key, objKey, false);
               }

               AnswersDb linkedAnswers = object.fetchAnswerA();
               Long linkKey;
               if (linkedAnswers != null) {
                  Long cachedKey = (Long)cache.get(linkedAnswers);
                  // rowKey is reused to hold objKey; its earlier value, the search result, is no
                  // longer needed at this point.
                  rowKey = objKey;
                  linkKey = cachedKey;
                  if (cachedKey == null) {
                     linkKey = AnswersDbRealmProxy.insert(realm, linkedAnswers, cache);
                  }

                  Table.nativeSetLink(tableNativePtr, columnInfo.answersIndex, rowKey, linkKey, false);
               } else {
                  Table.nativeNullifyLink(tableNativePtr, columnInfo.answersIndex, objKey);
               }

               linkedAnswers = object.fetchAnswerB();
               if (linkedAnswers != null) {
                  Long cachedKey = (Long)cache.get(linkedAnswers);
                  rowKey = objKey;
                  linkKey = cachedKey;
                  if (cachedKey == null) {
                     linkKey = AnswersDbRealmProxy.insert(realm, linkedAnswers, cache);
                  }

                  Table.nativeSetLink(tableNativePtr, columnInfo.correctAnswersIndex, rowKey, linkKey, false);
               } else {
                  Table.nativeNullifyLink(tableNativePtr, columnInfo.correctAnswersIndex, objKey);
               }

               linkedAnswers = object.fetchAnswerC();
               if (linkedAnswers != null) {
                  Long cachedKey = (Long)cache.get(linkedAnswers);
                  rowKey = objKey;
                  linkKey = cachedKey;
                  if (cachedKey == null) {
                     linkKey = AnswersDbRealmProxy.insert(realm, linkedAnswers, cache);
                  }

                  Table.nativeSetLink(tableNativePtr, columnInfo.userAnswersIndex, rowKey, linkKey, false);
               } else {
                  Table.nativeNullifyLink(tableNativePtr, columnInfo.userAnswersIndex, objKey);
               }

               Number userScore = object.fetchPosition();
               key = columnInfo.userScoreIndex;
               if (userScore != null) {
                  Table.nativeSetLong(tableNativePtr, key, objKey, userScore.longValue(), false);
               } else {
                  Table.nativeSetNull(tableNativePtr, key, objKey, false);
               }

               // Options follow the same cache-or-insert rule as the answer links above.
               QuizSettings options = object.fetchSettings();
               if (options != null) {
                  Long cachedKey = (Long)cache.get(options);
                  rowKey = objKey;
                  linkKey = cachedKey;
                  if (cachedKey == null) {
                     linkKey = UnitOptionsDbRealmProxy.insert(realm, options, cache);
                  }

                  Table.nativeSetLink(tableNativePtr, columnInfo.optionsIndex, rowKey, linkKey, false);
               } else {
                  Table.nativeNullifyLink(tableNativePtr, columnInfo.optionsIndex, objKey);
               }

               Number weight = object.fetchScore();
               key = columnInfo.weightIndex;
               if (weight != null) {
                  Table.nativeSetLong(tableNativePtr, key, objKey, weight.longValue(), false);
               } else {
                  Table.nativeSetNull(tableNativePtr, key, objKey, false);
               }
            }
         }
      }
   }

   /**
    * Acts only while proxyState is null. Once set, later calls leave the proxy bound to its
    * original realm, row and column keys.
    */
   @Override
   public final void realm$injectObjectContext() {
      if (this.proxyState == null) {
         d_2 context = (d_2)BaseRealm.objectContext.get();
         this.columnInfo = (ChildQuestionDbColumnInfo)context.c;
         ProxyState state = new ProxyState();
         this.proxyState = state;
         state.realm = context.a;
         state.row = context.b;
         state.acceptDefaultValue = context.d;
         state.excludeFields = context.e;
      }
   }

   /**
    * Two proxies are equal only if both are exactly ChildQuestionDbRealmProxy and they have the
    * same object key in the same table. Their realms must also match in canonical path, in the
    * value of O and in version ID. Separate proxy instances for one row are therefore equal, while
    * a plain QuestionItem never equals a proxy.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null) {
            Class otherClass = other.getClass();
            if (ChildQuestionDbRealmProxy.class == otherClass) {
               ChildQuestionDbRealmProxy otherProxy = (ChildQuestionDbRealmProxy)other;
               BaseRealm realm = this.proxyState.realm;
               BaseRealm otherRealm = otherProxy.proxyState.realm;
               String path = realm.configuration.canonicalPath;
               String otherPath = otherRealm.configuration.canonicalPath;
               // Paths are compared null-safely: two null paths count as matching.
               if (path != null ? !path.equals(otherPath) : otherPath != null) {
                  return false;
               }

               if (realm.O() != otherRealm.O()) {
                  return false;
               }

               // Proxies of the same row whose realms report different version IDs compare
               // unequal.
               if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                  return false;
               }

               String tableName = this.proxyState.row.getTable().n();
               String otherTableName = otherProxy.proxyState.row.getTable().n();
               if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                  return false;
               }

               // Reached only when realm and table match, so the object key alone decides the
               // result.
               return this.proxyState.row.getObjectKey() == otherProxy.proxyState.row.getObjectKey();
            }
         }

         return false;
      }
   }

   @Override
   public final AnswersDb fetchAnswerA() {
      this.proxyState.realm.b();
      // A null link reads as null. Otherwise the linked row is wrapped as a AnswersDb from the
      // same realm as this object.
      return this.proxyState.row.isNullLink(this.columnInfo.answersIndex) ? null : (AnswersDb)this.proxyState.realm.y(AnswersDb.class, this.proxyState.row.getLink(this.columnInfo.answersIndex), Collections.emptyList());
   }

   /**
    * Reads the correct_answers link the same way fetchAnswerA reads answers.
    */
   @Override
   public final AnswersDb fetchAnswerB() {
      this.proxyState.realm.b();
      return this.proxyState.row.isNullLink(this.columnInfo.correctAnswersIndex) ? null : (AnswersDb)this.proxyState.realm.y(AnswersDb.class, this.proxyState.row.getLink(this.columnInfo.correctAnswersIndex), Collections.emptyList());
   }

   /**
    * Reads the options link and wraps the target as a QuizSettings.
    */
   @Override
   public final QuizSettings fetchSettings() {
      this.proxyState.realm.b();
      return this.proxyState.row.isNullLink(this.columnInfo.optionsIndex) ? null : (QuizSettings)this.proxyState.realm.y(QuizSettings.class, this.proxyState.row.getLink(this.columnInfo.optionsIndex), Collections.emptyList());
   }

   @Override
   public final String fetchType() {
      this.proxyState.realm.b();
      return this.proxyState.row.getString(this.columnInfo.typeIndex);
   }

   /**
    * Reads the user_answers link the same way fetchAnswerA reads answers.
    */
   @Override
   public final AnswersDb fetchAnswerC() {
      this.proxyState.realm.b();
      return this.proxyState.row.isNullLink(this.columnInfo.userAnswersIndex) ? null : (AnswersDb)this.proxyState.realm.y(AnswersDb.class, this.proxyState.row.getLink(this.columnInfo.userAnswersIndex), Collections.emptyList());
   }

   /**
    * A null id cell reads as null. Otherwise the stored long is cast to int, which keeps only its
    * low 32 bits: a stored 4294967301 (2^32 + 5) reads back as 5.
    */
   @Override
   public final Integer getId() {
      this.proxyState.realm.b();
      return this.proxyState.row.isNull(this.columnInfo.idIndex) ? null : (int)this.proxyState.row.getLong(this.columnInfo.idIndex);
   }

   @Override
   public final String getText() {
      this.proxyState.realm.b();
      return this.proxyState.row.getString(this.columnInfo.textIndex);
   }

   @Override
   public final String fetchDescription() {
      this.proxyState.realm.b();
      return this.proxyState.row.getString(this.columnInfo.textSimplifiedIndex);
   }

   /**
    * Reads user_score with the same null check and int cast as getId.
    */
   @Override
   public final Integer fetchPosition() {
      this.proxyState.realm.b();
      return this.proxyState.row.isNull(this.columnInfo.userScoreIndex) ? null : (int)this.proxyState.row.getLong(this.columnInfo.userScoreIndex);
   }

   /**
    * Reads weight with the same null check and int cast as getId.
    */
   @Override
   public final Integer fetchScore() {
      this.proxyState.realm.b();
      return this.proxyState.row.isNull(this.columnInfo.weightIndex) ? null : (int)this.proxyState.row.getLong(this.columnInfo.weightIndex);
   }

   /**
    * Uses only the path, table name and object key, each of which equals also compares, so equal
    * proxies always get the same hash. Example: with a null path and table name and object key 5,
    * the result is 527 * 31 * 31 + 5 = 506452. The key term XORs the upper and lower 32 bits of
    * the key.
    */
   @Override
   public final int hashCode() {
      ProxyState state = this.proxyState;
      String realmPath = state.realm.configuration.canonicalPath;
      String tableName = state.row.getTable().n();
      long objKey = this.proxyState.row.getObjectKey();
      return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + (int)(objKey >>> 32 ^ objKey);
   }

   /**
    * Sets the user_answers link. While the proxy is under construction, it writes only when
    * acceptDefaultValue is set and "_user_answers" is not among the excluded fields; otherwise the
    * call does nothing. A target that is not a proxy first goes through S on the realm, and its
    * result is linked through the table's y with this row's key and the target's key. After
    * construction, the link is set or cleared directly on the row.
    */
   @Override
   public final void assignAnswerC(AnswersDb value) {
      ProxyState state = this.proxyState;
      BaseRealm baseRealm = state.realm;
      Realm realm = (Realm)baseRealm;
      if (state.underConstruction) {
         if (state.acceptDefaultValue) {
            if (state.excludeFields.contains("_user_answers")) {
               return;
            }

            if (value != null && !(value instanceof io.realm.internal.RealmObjectProxy)) {
               value = (AnswersDb)realm.S(value);
            }

            state = this.proxyState;
            io.realm.internal.Row row = state.row;
            if (value == null) {
               row.nullifyLink(this.columnInfo.userAnswersIndex);
            } else {
               // checkValidObject runs before the target's row key is read for the link.
               state.checkValidObject(value);
               row.getTable().y(this.columnInfo.userAnswersIndex, row.getObjectKey(), ((io.realm.internal.RealmObjectProxy)value).realmGet$proxyState().row.getObjectKey());
            }
         }
      } else {
         // Outside construction the value is cast to RealmObjectProxy, so a non-null target must
         // already be a proxy.
         baseRealm.b();
         if (value == null) {
            this.proxyState.row.nullifyLink(this.columnInfo.userAnswersIndex);
         } else {
            this.proxyState.checkValidObject(value);
            this.proxyState.row.setLink(this.columnInfo.userAnswersIndex, ((io.realm.internal.RealmObjectProxy)value).realmGet$proxyState().row.getObjectKey());
         }
      }
   }

   @Override
   public final ProxyState realmGet$proxyState() {
      return this.proxyState;
   }

   /**
    * Same rules as assignAnswerC, applied to the options link with the excluded-field name
    * "_options"; copyOrUpdate calls it to attach the copied options.
    */
   public final void setOptions(QuizSettings value) {
      ProxyState state = this.proxyState;
      BaseRealm baseRealm = state.realm;
      Realm realm = (Realm)baseRealm;
      if (state.underConstruction) {
         if (state.acceptDefaultValue) {
            if (state.excludeFields.contains("_options")) {
               return;
            }

            if (value != null && !(value instanceof io.realm.internal.RealmObjectProxy)) {
               value = (QuizSettings)realm.S(value);
            }

            state = this.proxyState;
            io.realm.internal.Row row = state.row;
            if (value == null) {
               row.nullifyLink(this.columnInfo.optionsIndex);
            } else {
               state.checkValidObject(value);
               row.getTable().y(this.columnInfo.optionsIndex, row.getObjectKey(), ((io.realm.internal.RealmObjectProxy)value).realmGet$proxyState().row.getObjectKey());
            }
         }
      } else {
         baseRealm.b();
         if (value == null) {
            this.proxyState.row.nullifyLink(this.columnInfo.optionsIndex);
         } else {
            this.proxyState.checkValidObject(value);
            this.proxyState.row.setLink(this.columnInfo.optionsIndex, ((io.realm.internal.RealmObjectProxy)value).realmGet$proxyState().row.getObjectKey());
         }
      }
   }

   /**
    * Same rules as assignAnswerC, applied to the correct_answers link with the excluded-field name
    * "_correct_answers".
    */
   public final void setChildAnswers(AnswersDb value) {
      ProxyState state = this.proxyState;
      BaseRealm baseRealm = state.realm;
      Realm realm = (Realm)baseRealm;
      if (state.underConstruction) {
         if (state.acceptDefaultValue) {
            if (state.excludeFields.contains("_correct_answers")) {
               return;
            }

            if (value != null && !(value instanceof io.realm.internal.RealmObjectProxy)) {
               value = (AnswersDb)realm.S(value);
            }

            state = this.proxyState;
            io.realm.internal.Row row = state.row;
            if (value == null) {
               row.nullifyLink(this.columnInfo.correctAnswersIndex);
            } else {
               state.checkValidObject(value);
               row.getTable().y(this.columnInfo.correctAnswersIndex, row.getObjectKey(), ((io.realm.internal.RealmObjectProxy)value).realmGet$proxyState().row.getObjectKey());
            }
         }
      } else {
         baseRealm.b();
         if (value == null) {
            this.proxyState.row.nullifyLink(this.columnInfo.correctAnswersIndex);
         } else {
            this.proxyState.checkValidObject(value);
            this.proxyState.row.setLink(this.columnInfo.correctAnswersIndex, ((io.realm.internal.RealmObjectProxy)value).realmGet$proxyState().row.getObjectKey());
         }
      }
   }

   /**
    * Same rules as assignAnswerC, applied to the answers link with the excluded-field name
    * "_answers"; copyOrUpdate calls it on a new proxy to attach the copied answers.
    */
   public final void setAnswers(AnswersDb value) {
      ProxyState state = this.proxyState;
      BaseRealm baseRealm = state.realm;
      Realm realm = (Realm)baseRealm;
      if (state.underConstruction) {
         if (state.acceptDefaultValue) {
            if (state.excludeFields.contains("_answers")) {
               return;
            }

            if (value != null && !(value instanceof io.realm.internal.RealmObjectProxy)) {
               value = (AnswersDb)realm.S(value);
            }

            state = this.proxyState;
            io.realm.internal.Row row = state.row;
            if (value == null) {
               row.nullifyLink(this.columnInfo.answersIndex);
            } else {
               state.checkValidObject(value);
               row.getTable().y(this.columnInfo.answersIndex, row.getObjectKey(), ((io.realm.internal.RealmObjectProxy)value).realmGet$proxyState().row.getObjectKey());
            }
         }
      } else {
         baseRealm.b();
         if (value == null) {
            this.proxyState.row.nullifyLink(this.columnInfo.answersIndex);
         } else {
            this.proxyState.checkValidObject(value);
            this.proxyState.row.setLink(this.columnInfo.answersIndex, ((io.realm.internal.RealmObjectProxy)value).realmGet$proxyState().row.getObjectKey());
         }
      }
   }

   /**
    * Lists the columns in schema order as {name:value} pairs. Example: id 3 with every other
    * column null gives "ChildQuestionDb = proxy[{id:3},{text:null},...,{weight:null}]". An invalid
    * object yields only "Invalid object".
    */
   @Override
   public final String toString() {
      if (!RealmObject.isValid(this)) {
         return "Invalid object";
      } else {
         StringBuilder builder = new StringBuilder("ChildQuestionDb = proxy[");
         builder.append("{id:");
         Object value;
         if (this.getId() != null) {
            value = this.getId();
         } else {
            value = "null";
         }

         builder.append(value);
         builder.append("}");
         builder.append(",");
         builder.append("{text:");
         if (this.getText() != null) {
            value = this.getText();
         } else {
            value = "null";
         }

         builder.append(value);
         builder.append("}");
         builder.append(",");
         builder.append("{text_simplified:");
         if (this.fetchDescription() != null) {
            value = this.fetchDescription();
         } else {
            value = "null";
         }

         builder.append(value);
         builder.append("}");
         builder.append(",");
         builder.append("{_type:");
         if (this.getType() != null) {
            value = this.getType();
         } else {
            value = "null";
         }

         builder.append(value);
         builder.append("}");
         builder.append(",");
         builder.append("{_answers:");
         // Link columns print only the target class name or null, never the linked object's
         // values.
         String linkLabel;
         if (this.fetchAnswerA() != null) {
            linkLabel = "AnswersDb";
         } else {
            linkLabel = "null";
         }

         builder.append(linkLabel);
         builder.append("}");
         builder.append(",");
         builder.append("{_correct_answers:");
         if (this.fetchAnswerB() != null) {
            linkLabel = "AnswersDb";
         } else {
            linkLabel = "null";
         }

         builder.append(linkLabel);
         builder.append("}");
         builder.append(",");
         builder.append("{_user_answers:");
         if (this.fetchAnswerC() != null) {
            linkLabel = "AnswersDb";
         } else {
            linkLabel = "null";
         }

         builder.append(linkLabel);
         builder.append("}");
         builder.append(",");
         builder.append("{user_score:");
         if (this.fetchPosition() != null) {
            value = this.fetchPosition();
         } else {
            value = "null";
         }

         builder.append(value);
         builder.append("}");
         builder.append(",");
         // The options link is labelled with the UnitOptionsDb table name, not the QuizSettings
         // Java type.
         builder.append("{_options:");
         if (this.getSettings() != null) {
            linkLabel = "UnitOptionsDb";
         } else {
            linkLabel = "null";
         }

         builder.append(linkLabel);
         builder.append("}");
         builder.append(",");
         builder.append("{weight:");
         if (this.fetchScore() != null) {
            value = this.fetchScore();
         } else {
            value = "null";
         }

         builder.append(value);
         builder.append("}");
         builder.append("]");
         return builder.toString();
      }
   }
}
