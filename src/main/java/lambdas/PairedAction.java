package lambdas;

import app.common.ui.DiagnosticsJson;
import app.course.model.CourseInfo;
import app.kotlin.checks.Intrinsics;
import app.storage.UnitRepository;
import course.db.CourseRealm;
import functions.ErrorMapper;
import kotlin.Unit;
import progress.CourseProgress;

/**
 * Realm write of the unit repository, by kind. 27: one course from the server is saved: merged into
 * the stored course with its id (as the course list sync merges them), else inserted.
 */
public final class PairedAction extends LambdaBase implements ErrorMapper {
    public final int kind;
    public final Object value;
    public final UnitRepository repository;

    public PairedAction(int kind, Object value, UnitRepository repository) {
        super(1);
        this.kind = kind;
        this.value = value;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        io.realm.v_2 realm = (io.realm.v_2) obj;
        Intrinsics.checkNotNullParameter(realm, "realm");
        CourseRealm course = DiagnosticsJson.toCourseRealm((CourseInfo) value, null);
        CourseRealm stored = (CourseRealm) UnitRepository.queryCourseById(repository, realm, course.getId()).e();
        if (stored != null) {
            CourseProgress.mergeCourse(stored, course);
        } else {
            realm.X(course);
        }
        return Unit.INSTANCE;
    }
}
