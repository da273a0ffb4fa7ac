/*
 * Bundles many small actions into one function object, chosen by opType and all driven by the same
 * argument string. Value 0 executes the argument as SQL on a database, and 2 stores it as a
 * download entity's local path. Values 1 and 3 to 7 build an ApiService request through
 * buildQuery, while 8 to 28 add signature entries through defineSchema. Any other value returns
 * the argument concatenated with the input string. The object passed to invoke must match the
 * chosen branch, or the cast fails.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;

import app.api.ApiService;

import kotlin.Unit;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

import pq.l_2;

import functions.ErrorMapper;

import app.unit.model.DownloadStatusEntity;

import lambdas.LambdaBase;

import st.QualifierPresets;
import st.SignatureBuilder;
import st.TypeQualifiers;

public final class DbActionLambda extends LambdaBase implements ErrorMapper {

    // Selects which of the bundled actions this instance performs
    public final int opType;
    /**
     * Used unchanged in every branch: as the SQL text, the path, the request parameter, the type
     * for each signature entry, or the prefix.
     */
    public final String argument;

    /**
     * The 1 given to the base class matches invoke taking a single argument.
     */
    public DbActionLambda(String argument, int opType) {
        super(1);
        this.opType = opType;
        this.argument = argument;
    }

    /**
     * Opcodes map to requests: 1 is login, 3 the domain map, 4 audience search, 5 user-file search
     * and 6 recipient search. Any other value, including 7, falls through to resetPassword.
     */
    public final l_2 buildQuery(ApiService apiService) {
        int type = this.opType;
        String value = this.argument;
        switch (type) {
            case 1:
                return apiService.login(value);
            case 3:
                // The domain map request also takes a URL read from the course list configuration,
                // with the argument as the second parameter.
                return apiService.getDomainMap(app.course.config.CourseListConfig.domainMapUrl(), value);
            case 4:
                return apiService.searchAudience(value);
            case 5:
                return apiService.searchUserFiles(value);
            case 6:
                return apiService.searchRecipients(value);
            default:
                return apiService.resetPassword(value);
        }
    }

    /**
     * Dispatches on opType and returns Unit for actions that produce nothing, so every branch
     * returns a non-null object.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.opType;
        String value = this.argument;
        switch (type) {
            case 0:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // The argument must be a complete SQL statement, because it runs as-is with no
                // bound parameters.
                database.execSQL(value);
                return unit;
            case 1:
                return buildQuery((ApiService) obj);
            // Sets the path on the passed entity in place and returns Unit rather than the entity.
            case 2:
                DownloadStatusEntity downloadStatusEntity = (DownloadStatusEntity) obj;
                downloadStatusEntity.setLocalPath(value);
                return unit;
            case 3:
                return buildQuery((ApiService) obj);
            case 4:
                return buildQuery((ApiService) obj);
            case 5:
                return buildQuery((ApiService) obj);
            case 6:
                return buildQuery((ApiService) obj);
            case 7:
                return buildQuery((ApiService) obj);
            // Cases 8 through 28 all delegate to defineSchema, which decides from opType which
            // entries to add.
            case 8:
                defineSchema((SignatureBuilder) obj);
                return unit;
            case 9:
                defineSchema((SignatureBuilder) obj);
                return unit;
            case 10:
                defineSchema((SignatureBuilder) obj);
                return unit;
            case 11:
                defineSchema((SignatureBuilder) obj);
                return unit;
            case 12:
                defineSchema((SignatureBuilder) obj);
                return unit;
            case 13:
                defineSchema((SignatureBuilder) obj);
                return unit;
            case 14:
                defineSchema((SignatureBuilder) obj);
                return unit;
            case 15:
                defineSchema((SignatureBuilder) obj);
                return unit;
            case 16:
                defineSchema((SignatureBuilder) obj);
                return unit;
            case 17:
                defineSchema((SignatureBuilder) obj);
                return unit;
            case 18:
                defineSchema((SignatureBuilder) obj);
                return unit;
            case 19:
                defineSchema((SignatureBuilder) obj);
                return unit;
            case 20:
                defineSchema((SignatureBuilder) obj);
                return unit;
            case 21:
                defineSchema((SignatureBuilder) obj);
                return unit;
            case 22:
                defineSchema((SignatureBuilder) obj);
                return unit;
            case 23:
                defineSchema((SignatureBuilder) obj);
                return unit;
            case 24:
                defineSchema((SignatureBuilder) obj);
                return unit;
            case 25:
                defineSchema((SignatureBuilder) obj);
                return unit;
            case 26:
                defineSchema((SignatureBuilder) obj);
                return unit;
            case 27:
                defineSchema((SignatureBuilder) obj);
                return unit;
            case 28:
                defineSchema((SignatureBuilder) obj);
                return unit;
            default:
                // Reached for opType values outside 0 to 28, where the input must be a String. For
                // example, argument "a" and input "b" give "ab".
                String line = (String) obj;
                return value + line;
        }
    }

    /**
     * Each case adds parameter and return entries whose type is the argument string. Most use the
     * NOT_PLATFORM preset, repeated once per extra qualifier argument. Example: opType 12 adds two
     * parameters and then a return, all of the argument type with NOT_PLATFORM.
     */
    public final void defineSchema(SignatureBuilder builder) {
        int type = this.opType;
        String value = this.argument;
        switch (type) {
            // Cases 8 and 17 make the same single call: one parameter with NOT_PLATFORM passed
            // twice.
            case 8: {
                TypeQualifiers qualifiers = QualifierPresets.NOT_PLATFORM;
                builder.addParameter(value, qualifiers, qualifiers);
                return;
            }
            case 9:
                builder.addParameter(value, QualifierPresets.NOT_PLATFORM);
                return;
            // Two separate parameters of the same type, with no return entry.
            case 10: {
                TypeQualifiers qualifiers = QualifierPresets.NOT_PLATFORM;
                builder.addParameter(value, qualifiers);
                builder.addParameter(value, qualifiers);
                return;
            }
            case 11: {
                TypeQualifiers qualifiers = QualifierPresets.NOT_PLATFORM;
                builder.addParameter(value, qualifiers);
                builder.setReturnType(value, qualifiers);
                return;
            }
            case 12: {
                TypeQualifiers qualifiers = QualifierPresets.NOT_PLATFORM;
                builder.addParameter(value, qualifiers);
                builder.addParameter(value, qualifiers);
                builder.setReturnType(value, qualifiers);
                return;
            }
            case 13:
                builder.setReturnType(value, QualifierPresets.NOT_PLATFORM);
                return;
            // One parameter with NOT_PLATFORM given twice, and a primitive boolean return instead
            // of a typed one.
            case 14:
                builder.addParameter(value, QualifierPresets.NOT_PLATFORM, QualifierPresets.NOT_PLATFORM);
                builder.setReturnPrimitive(JvmPrimitiveType.BOOLEAN);
                return;
            case 15: {
                TypeQualifiers qualifiers = QualifierPresets.NOT_PLATFORM;
                builder.setReturnType(value, qualifiers, qualifiers);
                return;
            }
            // Makes the same call as case 15: a return type with NOT_PLATFORM passed twice.
            case 16: {
                TypeQualifiers qualifiers = QualifierPresets.NOT_PLATFORM;
                builder.setReturnType(value, qualifiers, qualifiers);
                return;
            }
            case 17: {
                TypeQualifiers qualifiers = QualifierPresets.NOT_PLATFORM;
                builder.addParameter(value, qualifiers, qualifiers);
                return;
            }
            case 18: {
                TypeQualifiers qualifiers = QualifierPresets.NOT_PLATFORM;
                builder.addParameter(value, qualifiers, qualifiers, qualifiers);
                return;
            }
            // Cases 19 and 20 are identical: two NOT_PLATFORM parameters and a NULLABLE return.
            case 19: {
                TypeQualifiers qualifiers = QualifierPresets.NOT_PLATFORM;
                builder.addParameter(value, qualifiers);
                builder.addParameter(value, qualifiers);
                builder.setReturnType(value, QualifierPresets.NULLABLE);
                return;
            }
            case 20: {
                TypeQualifiers qualifiers = QualifierPresets.NOT_PLATFORM;
                builder.addParameter(value, qualifiers);
                builder.addParameter(value, qualifiers);
                builder.setReturnType(value, QualifierPresets.NULLABLE);
                return;
            }
            // Three parameters, then a boolean return.
            case 21: {
                TypeQualifiers qualifiers = QualifierPresets.NOT_PLATFORM;
                builder.addParameter(value, qualifiers);
                builder.addParameter(value, qualifiers);
                builder.addParameter(value, qualifiers);
                builder.setReturnPrimitive(JvmPrimitiveType.BOOLEAN);
                return;
            }
            case 22: {
                TypeQualifiers qualifiers = QualifierPresets.NOT_PLATFORM;
                builder.addParameter(value, qualifiers, qualifiers, qualifiers, qualifiers);
                return;
            }
            // Cases 23 to 26 mix NOT_NULLABLE or NULLABLE into a single parameter or return entry.
            case 23:
                builder.setReturnType(value, QualifierPresets.NOT_PLATFORM, QualifierPresets.NOT_NULLABLE);
                return;
            case 24:
                builder.setReturnType(value, QualifierPresets.NOT_NULLABLE);
                return;
            case 25:
                builder.addParameter(value, QualifierPresets.NOT_PLATFORM, QualifierPresets.NOT_NULLABLE);
                return;
            case 26:
                builder.setReturnType(value, QualifierPresets.NULLABLE);
                return;
            case 27:
                builder.addParameter(value, QualifierPresets.NOT_PLATFORM);
                builder.setReturnPrimitive(JvmPrimitiveType.BOOLEAN);
                return;
            // Handles opType 28, since invoke sends only 8 to 28 here: two NOT_PLATFORM parameters
            // and a boolean return.
            default: {
                TypeQualifiers qualifiers = QualifierPresets.NOT_PLATFORM;
                builder.addParameter(value, qualifiers);
                builder.addParameter(value, qualifiers);
                builder.setReturnPrimitive(JvmPrimitiveType.BOOLEAN);
                return;
            }
        }
    }
}
