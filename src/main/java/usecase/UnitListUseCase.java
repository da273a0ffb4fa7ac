package usecase;

/** The learner's courses and units, their access and their offline downloads (UnitContentRepository). */
public interface UnitListUseCase {
}
