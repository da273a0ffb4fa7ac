package app.unit.util;

import kotlin.NoWhenBranchMatchedException;

import base.Pair2;
import app.common.ui.DiagnosticsJson;
import app.logging.ArgumentListsKt;
import app.mask.WebViewUtils;
import app.model2.UnitDb;
import app.support.SupportUtils;
import app.unit.model.AnswerList;
import app.unit.model.Question;
import model.UnitPricing;
import app.unit.model.Unit;
import app.unit.model.UnitContent;

import com.ixnolor.android.core.domain.entities.unit.QuestionType;
import com.ixnolor.android.core.domain.entities.unit.RepeatableWhen;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitServerType;
import com.ixnolor.android.core.domain.entities.unit.UnitType;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Static helpers that take the unit as $this. The class is abstract and holds only static members,
 * so it is never instantiated.
 */
public abstract class UnitUtils {

    /** unit types accepted by isCompletable */
    public static final List<UnitType> allUnitTypes = ArgumentListsKt.listOf(
            UnitType.webpage, UnitType.iframe, UnitType.iframe_online_only,
            UnitType.image, UnitType.video, UnitType.audio, UnitType.audio_legacy,
            UnitType.test, UnitType.survey, UnitType.document, UnitType.unit,
            UnitType.vimeo, UnitType.youtube, UnitType.wistia, UnitType.h5p,
            UnitType.slideshare, UnitType.prezi, UnitType.scorm, UnitType.google_doc,
            UnitType.assignment, UnitType.instructor, UnitType.craft
    );

    /**
     * Same as allUnitTypes without assignment, instructor and craft.
     */
    public static final List<UnitType> completableTypes = ArgumentListsKt.listOf(
            UnitType.webpage, UnitType.iframe, UnitType.iframe_online_only,
            UnitType.image, UnitType.video, UnitType.audio, UnitType.audio_legacy,
            UnitType.test, UnitType.survey, UnitType.document, UnitType.unit,
            UnitType.vimeo, UnitType.youtube, UnitType.wistia, UnitType.h5p,
            UnitType.slideshare, UnitType.prezi, UnitType.scorm, UnitType.google_doc
    );

    /** unit types counted by isTimeTracked */
    public static final List<UnitType> progressTrackedTypes = ArgumentListsKt.listOf(
            UnitType.video, UnitType.audio, UnitType.audio_legacy,
            UnitType.document, UnitType.scorm
    );

    public static final List<UnitType> completionTrackedTypes = ArgumentListsKt.listOf(
            UnitType.video, UnitType.audio, UnitType.audio_legacy,
            UnitType.document, UnitType.scorm
    );

    /** unit types accepted by isGradable */
    public static final List<UnitType> gradableTypes = ArgumentListsKt.listOf(
            UnitType.webpage, UnitType.image, UnitType.video, UnitType.audio,
            UnitType.audio_legacy, UnitType.test, UnitType.survey, UnitType.document,
            UnitType.unit, UnitType.scorm, UnitType.assignment
    );

    public static final List<UnitType> downloadableTypes = ArgumentListsKt.listOf(
            UnitType.webpage, UnitType.image, UnitType.video, UnitType.audio,
            UnitType.audio_legacy, UnitType.test, UnitType.survey, UnitType.document,
            UnitType.unit, UnitType.scorm
    );

    public static final List<UnitType> bundleTypes = ArgumentListsKt.listOfSingle(
            UnitType.scorm
    );

    /** checked by isSpecialType together with embeddableTypes */
    public static final List<UnitType> scormList = ArgumentListsKt.listOfSingle(
            UnitType.scorm
    );

    public static final List<UnitType> embeddableTypes = ArgumentListsKt.listOf(
            UnitType.webpage, UnitType.unit, UnitType.image
    );

    public static final List<UnitType> videoHostTypes = ArgumentListsKt.listOf(
            UnitType.youtube, UnitType.vimeo
    );

    public static final List<UnitType> craftTypes = ArgumentListsKt.listOf(
            UnitType.vimeo, UnitType.craft
    );

    public static final List<UnitType> assignableTypes = ArgumentListsKt.listOf(
            UnitType.scorm, UnitType.assignment, UnitType.instructor, UnitType.craft
    );

    public static final List<UnitType> mediaTypes = ArgumentListsKt.listOf(
            UnitType.video, UnitType.audio, UnitType.audio_legacy, UnitType.test, UnitType.survey,
            UnitType.unit, UnitType.vimeo, UnitType.youtube, UnitType.assignment, UnitType.image
    );

    /** server types of contentless units that isSupported rejects */
    public static final List<UnitServerType> knownServerTypes = ArgumentListsKt.listOf(
            UnitServerType.Unknown, UnitServerType.IFrame, UnitServerType.Document,
            UnitServerType.Unit, UnitServerType.Webpage, UnitServerType.Scorm
    );

    /* ── type resolution ── */

    /**
     * inspects the html content / name to decide the real type of the unit
     */
    public static final UnitType resolveType(
            Unit $this, UnitServerType serverType
    ) {
        // Null content becomes "". Whitespace-only content is kept untrimmed, so the branch below
        // runs only for null or "" content.
        String content = getTrimmedContent($this);

        /* completely empty content we can only guess by name */
        if (content.length() == 0) {
            // With no content, only the content name can identify a Google document. Any other
            // empty unit is unknown, whatever its server type.
            UnitContent c = $this.getUnitContent();
            String name = c != null ? c.getName() : null;
            if (name != null && name.length() > 0
                    && Pattern.compile(".*(docs|drive).google.com/.*?")
                            .matcher(name).find()
            ) {
                return UnitType.google_doc;
            }
            return UnitType.unknown;
        }

        /* order matters: legacy audio first, then specific providers,
         * generic iframe / webpage / unit / document as fallback */

        if (Pattern
                .compile("(?s)<iframe.+?src=\\s*?[\"']file/audio/")
                .matcher(content)
                .find()
        ) {
            // Checked first so a legacy audio iframe is never reported as a generic iframe by the
            // server-type fallbacks at the end.
            return UnitType.audio_legacy;
        }

        if (Pattern
                .compile("(?s)<iframe.+?src=\\s*?[\"'].*"
                        + "slideshare.net/.*?[\"'].*?>")
                .matcher(content)
                .find()
        ) return UnitType.slideshare;

        if (Pattern
                .compile("(?s)<iframe.+?src=\\s*?[\"']"
                        + ".*prezi\\.com/(embed|view)/.*?[\"'].*?>")
                .matcher(content)
                .find()
        ) return UnitType.prezi;

        if (Pattern
                .compile("(?s)<iframe.+?src=\\s*?[\"']"
                        + ".*(docs|drive).google.com/.*?[\"'].*?>")
                .matcher(content)
                .find()
        ) return UnitType.google_doc;

        if (Pattern
                .compile("(?s)<a.+?data-url=\\s*?[\"']"
                        + ".*(docs|drive).google.com/.*?[\"'].*?>")
                .matcher(content)
                .find()
        ) return UnitType.google_doc;

        // A non-null result means group 3, the numeric video id, was captured from a quoted vimeo
        // link.
        if (
                DiagnosticsJson.findGroup(content, "\"(https?:)?//(?:www\\.|player\\.)?vimeo.com/"
                        + "(?:channels/(?:\\w+/)?|groups/([^/]*)/videos/|album/(\\d+)/video/|video/|)"
                        + "(\\d+)(?:$|/|\\?)*", 3, null, null, 28) != null) {
            return UnitType.vimeo;
        }

        if (Pattern
                .compile("(?s)<iframe.+?src=\\s*[\"']"
                        + "(http:|https)?//(.+)?(wistia\\.com|wi\\.st)/(medias|embed)/.*"
                        + "[\"'].*?>")
                .matcher(content)
                .find()
        ) return UnitType.wistia;

        if (Pattern
                .compile("(?s)<iframe.+?src=\\s*?[\"'].*?//h5p\\.org/h5p/embed/.*?[\"'].*?>")
                .matcher(content)
                .find()
        ) return UnitType.h5p;

        // No provider matched, so the server type decides. Any server type other than these three
        // resolves to iframe.
        if (serverType == UnitServerType.Unit) return UnitType.unit;
        if (serverType == UnitServerType.Document) return UnitType.document;
        if (serverType == UnitServerType.Webpage) return UnitType.webpage;

        return UnitType.iframe;
    }

    /**
     * decides whether the user is allowed to take a test or survey again,
     * based on its completion status, the attempts left and the repeat settings
     */
    public static final boolean isRetakeAllowed(Unit $this) {
        // Units other than tests and surveys can always be retaken.
        if (getType($this) != UnitType.test && getType($this) != UnitType.survey) {
            return true;
        }

        Pair2<Boolean, Integer> attemptState = getAttemptState($this);
        boolean attemptsRemain = attemptState.first;
        int attemptsLeft = attemptState.second;

        // Unfinished attempts may always continue, even when the attempt limit is used up.
        if ($this.getCompletionStatus() == UnitCompletionStatus.not_attempted
                || $this.getCompletionStatus() == UnitCompletionStatus.pending
                || $this.getCompletionStatus() == UnitCompletionStatus.incomplete) {
            return true;
        }

        // Only blocks when attempts are limited; attemptsLeft is 0 when there is no limit too.
        if (attemptsRemain && attemptsLeft <= 0) {
            return false;
        }

        UnitContent content = $this.getUnitContent();
        if (content != null) {
            RepeatableWhen repeatableWhen = content.getRepeatableWhen();
            if (repeatableWhen != null) {
                // The repeat setting, when present, is final. The visibility check below applies
                // only when there is no content or no setting.
                switch (repeatableWhen) {
                    case always:
                        return true;

                    case never:
                        if ($this.getCompletionStatus() != UnitCompletionStatus.completed
                                && $this.getCompletionStatus() != UnitCompletionStatus.failed) {
                            return true;
                        }
                        return false;

                    case failed:
                        return $this.getCompletionStatus() != UnitCompletionStatus.completed;

                    default:
                        // Any repeat setting not handled above throws.
                        throw new NoWhenBranchMatchedException();
                }
            }
        }

        boolean visibleToAll = false;
        UnitContent content1 = $this.getUnitContent();
        if (content1 != null) {
            Boolean isVisibleToAll = content1.isVisibleToAll();
            if (isVisibleToAll != null) {
                visibleToAll = isVisibleToAll;
            }
        }
        // Without a repeat setting, a retake needs the visible-to-all flag set to true and a
        // status other than completed.
        return visibleToAll && $this.getCompletionStatus() != UnitCompletionStatus.completed;
    }

    public static final boolean hasRandomQuestion(Unit $this) {
        List<Question> questions = getQuestions($this);
        if (questions == null) {
            questions = EmptyList.INSTANCE;
        }
        for (Question question : questions) {
            if (question.getType() == QuestionType.Random) {
                return true;
            }
        }
        return false;
    }

    /**
     * copies a unit db together with a copy of each of its questions
     */
    public static final UnitDb copyUnit(final UnitDb $this) {
        final UnitDb copy = SupportUtils.toCourseUnitDb($this, null);

        Iterable<? extends Question> sourceQuestions = $this.getQuestions();
        // Presized to the source question count.
        ArrayList<Question> destQuestions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceQuestions, 10));
        for (Question question : sourceQuestions) {
            destQuestions.add(entitymappers.EntityMappers.INSTANCE.toQuestionDb((app.model2.QuestionDb) question, null));
        }

        // setQuestions clears whatever question list the copy already holds before adding these,
        // so the copy ends up with exactly one entry per source question.
        setQuestions(copy, destQuestions);

        return copy;
    }

    /**
     * maps the server type to a unit type, falling back to content parsing
     * for webpage / iframe / document / unit units
     */
    public static final UnitType inferType(Unit $this) {
        UnitServerType serverType = $this.getServerType();
        if (serverType == UnitServerType.Video) {
            /// a video with content is a youtube or a vimeo video, decided by the hint
            String content = $this.getContentHtml();
            // Only a video with content is refined. Without content it stays Video.
            if (content != null && content.length() != 0) {
                UnitContent referenceContent = $this.getUnitContent();
                String hint = referenceContent != null ? referenceContent.getHintText() : null;
                // A missing or empty hint counts as youtube. Any hint other than youtube or vimeo
                // leaves the server type as Video.
                if (hint == null || Objects.equals(hint, "youtube") || hint.length() == 0) {
                    /// it is a youtube video...update the server type
                    serverType = UnitServerType.YouTube;
                } else if (Objects.equals(hint, "vimeo")) {
                    serverType = UnitServerType.Vimeo;
                }
            }
        }

        // No server type and no video refinement means the type cannot be mapped.
        if (serverType == null) {
            return UnitType.unknown;
        }

        switch (serverType) {
            case Webpage: {
                UnitType resolved = resolveType($this, serverType);
                // A webpage unit is never reported as a document.
                return resolved != UnitType.document ? resolved : UnitType.webpage;
            }
            case Image:
                return UnitType.image;
            case IFrame: {
                // Must run before resolveType. For null or "" content, resolveType would answer
                // google_doc or unknown from the name alone.
                if (getTrimmedContent($this).length() == 0) {
                    UnitContent referenceContent = $this.getUnitContent();
                    if (referenceContent != null) {
                        String name = referenceContent.getName();
                        if (name != null && name.length() > 0) {
                            return UnitType.iframe_online_only;
                        }
                    }
                }
                UnitType resolved = resolveType($this, serverType);
                return resolved != UnitType.document ? resolved : UnitType.iframe;
            }
            case YouTube:
                return UnitType.youtube;
            case Vimeo:
                return UnitType.vimeo;
            case Audio:
                return UnitType.audio;
            case Video:
                return UnitType.video;
            case Document:
            case Unit: {
                UnitContent referenceContent = $this.getUnitContent();
                String serverHint = referenceContent != null ? referenceContent.getHintText() : null;
                // A document whose hint is exactly "file" and that has a file url is a document
                // without parsing its content.
                if (serverType == UnitServerType.Document && serverHint != null
                        && Objects.equals(serverHint, "file")) {
                    CharSequence url = $this.getFileUrl();
                    if (url != null && url.length() > 0) {
                        return UnitType.document;
                    }
                }
                return resolveType($this, serverType);
            }
            case Test:
                return UnitType.test;
            case Survey:
                return UnitType.survey;
            case Ilt:
                return UnitType.instructor;
            case Scorm: {
                UnitContent referenceContent = $this.getUnitContent();
                String hint = referenceContent != null ? referenceContent.getHintText() : null;
                if (hint == null) {
                    hint = "";
                }
                // Locale.ROOT keeps the lowercase result independent of the device locale, so
                // "TinCan" always matches "tincan".
                String lowerHint = hint.toLowerCase(Locale.ROOT);
                if (Objects.equals(lowerHint, "tincan")) {
                    return UnitType.tincan;
                }
                return UnitType.scorm;
            }
            case Assignment:
                return UnitType.assignment;
            case Unknown:
                return UnitType.unknown;
            case Craft:
                return UnitType.craft;
            default:
                // Any server type not handled above throws.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * returns the unit's content trimmed, or an empty string when it has none
     */
    public static final String getTrimmedContent(Unit $this) {
        String raw = $this.getContentHtml();
        if (raw == null) return "";
        // content that is only whitespace is returned as it is
        final String trimmed = kotlin.text.StringsKt.trim((CharSequence) raw).toString();
        return trimmed.length() == 0 ? raw : trimmed;
    }

    /**
     * returns the questions of the unit
     */
    public static final List<Question> getQuestions(Unit $this) {
        return $this.getQuestions();
    }

    /**
     * returns the type stored on the unit, or infers it when it is missing or
     * unknown
     */
    public static final UnitType getType(Unit $this) {
        UnitType type = $this.getUnitType();
        // Stored types are trusted. Only a null or unknown stored type costs a content parse, and
        // that happens on every call because nothing is written back.
        return (type == null || type == UnitType.unknown)
                ? inferType($this)
                : type;
    }

    /**
     * returns false only when there is no content and the server type
     * (unknown when missing) is one of knownServerTypes
     */
    public static final boolean isSupported(Unit $this) {
        // Any content makes the unit supported, whatever its server type.
        if (!isContentless($this)) {
            /// The unit has content
            return true;
        }

        UnitServerType serverType = $this.getServerType();
        // A missing server type is treated as Unknown, which is in knownServerTypes, so a
        // contentless unit without a server type is unsupported.
        if (serverType == null) {
            serverType = UnitServerType.Unknown;
        }
        if (knownServerTypes.contains(serverType)) {
            return false;
        }

        return true;
    }

    /**
     * iframe units without content are not gradable, otherwise the type must be
     * one of gradableTypes
     */
    public static final boolean isGradable(Unit $this) {
        if (getType($this) == UnitType.iframe
                && getTrimmedContent($this).length() == 0) {
            return false;
        }

        return gradableTypes.contains(getType($this));
    }

    public static final boolean isCompletable(Unit $this) {
        if (!allUnitTypes.contains(getType($this))) {
            /// unknown type or server type is not mapped
            return false;
        }

        if (getType($this) != UnitType.test && getType($this) != UnitType.survey) {
            return true;
        }
        return true;
    }

    public static final boolean isSpecialType(Unit $this) {
        return scormList.contains(getType($this))
                || embeddableTypes.contains(getType($this));
    }

    public static final boolean isTimeTracked(Unit $this) {
        // A unit of type unit with no content is time tracked even though unit is not in
        // progressTrackedTypes.
        if (getType($this) == UnitType.unit
                && isContentless($this)
        ) {
            return true;
        }

        return progressTrackedTypes.contains(getType($this));
    }

    /**
     * true for youtube / vimeo units
     */
    public static final boolean isVideoHosted(Unit $this) {
        return videoHostTypes.contains(getType($this));
    }

    /**
     * true when there is nothing to play or read in the unit
     */
    public static final boolean isContentless(Unit $this) {
        /// When there is a questionset, this is the first check
        if (getType($this) == UnitType.test
                || getType($this) == UnitType.survey) {
            // For tests and surveys only the questions count. A test with html but no questions is
            // contentless.
            List<Question> questions = getQuestions($this);
            if (questions == null) {
                questions = EmptyList.INSTANCE;
            }
            return questions.isEmpty();
        } else {
            // Each check below marks a non-test unit as having content by a source other than its
            // html.
            if (getType($this) == UnitType.instructor
                    && $this.getIltSession() != null) {
                /// Instructor-led units with a session
                return false;
            }

            UnitContent unitContent = $this.getUnitContent();
            String contentName = unitContent != null ? unitContent.getName() : null;
            if (getType($this) == UnitType.google_doc
                    && contentName != null && contentName.length() > 0) {
                return false;
            }

            /// Document units whose hint value is 'file' have content
            /// when a file url is set
            UnitContent unitContent2 = $this.getUnitContent();
            String hintValue = unitContent2 != null ? unitContent2.getHintText() : null;
            if (getType($this) == UnitType.document
                    && hintValue != null && Objects.equals(hintValue, "file")) {
                CharSequence url = $this.getFileUrl();
                if (url != null && url.length() > 0) {
                    return false;
                }
            }

            if (getType($this) == UnitType.iframe_online_only) {
                UnitContent unitContent3 = $this.getUnitContent();
                String name = unitContent3 != null ? unitContent3.getName() : null;
                if (unitContent3 != null && name != null && name.length() > 0) {
                    return false;
                }
            }
        }

        /// Otherwise the unit is contentless when it has no content
        String url = $this.getContentHtml();
        // Not trimmed here, so whitespace-only html counts as content.
        return (url != null ? url.length() : 0) == 0;
    }

    /**
     * true for units that are no longer valid in the database, that have no
     * server type, or that are tests / surveys without test info
     */
    public static final boolean isLocal(Unit $this) {
        UnitDb unitDb = null;
        // Only Realm-backed units can become invalid. Other Unit implementations skip that check.
        if ($this instanceof UnitDb) {
            unitDb = (UnitDb) $this;
        }
        // Validity is checked first because Realm throws when fields of a deleted or closed object
        // are read.
        if (
                (unitDb != null && !RealmObject.isValid(unitDb))
                        || $this.getServerType() == null
                        || (
                                ($this.getServerType() == UnitServerType.Survey
                                        || $this.getServerType() == UnitServerType.Test
                                )
                                        && $this.getTestInfo() == null
                        )
        ) {
            return true;
        }
        return false;
    }

    /**
     * true when the unit has no content and its restriction is explicitly
     * not free
     */
    public static final boolean isLocked(Unit $this) {
        UnitPricing timeRestriction = $this.getTimeRestriction();
        // A missing restriction or a null isFree means not locked. Only an explicit false locks a
        // contentless unit.
        Boolean isFree = timeRestriction != null ? timeRestriction.isFree() : null;
        return isContentless($this) && isFree != null && !isFree;
    }

    /* ── offline access (read by the unit access checks) ── */

    /** unit types that stream from another site, so they open only while connected */
    public static final List<UnitType> onlineOnlyTypes = ArgumentListsKt.listOf(
            UnitType.iframe_online_only, UnitType.youtube, UnitType.vimeo, UnitType.wistia,
            UnitType.h5p, UnitType.slideshare, UnitType.prezi, UnitType.google_doc
    );

    /**
     * true for every type the app opens itself (allUnitTypes); with the offline packages these
     * are the units supported on mobile
     */
    public static final boolean isOfflineUnit(Unit $this) {
        return allUnitTypes.contains(getType($this));
    }

    /** true for the types in onlineOnlyTypes */
    public static final boolean isOnlineOnly(Unit $this) {
        return onlineOnlyTypes.contains(getType($this));
    }

    /** true when the unit is shown from its own server address (compatibility mode) */
    public static final boolean isExternal(Unit $this) {
        return UnitFlags.isCompatibilityMode($this);
    }

    /** true when the unit has something to play or read */
    public static final boolean hasContent(Unit $this) {
        return !isContentless($this);
    }

    /**
     * true when opening the unit offline needs its downloaded files: the downloadable types
     * except tests and surveys, whose questions are stored with the unit
     */
    public static final boolean needsContentCheck(Unit $this) {
        UnitType type = getType($this);
        return downloadableTypes.contains(type) && type != UnitType.test && type != UnitType.survey;
    }

    /** true when the stored unit is whole: the opposite of isLocal */
    public static final boolean isStored(Unit $this) {
        return !isLocal($this);
    }

    /**
     * true when the stored copy can't be trusted and the unit is fetched again: its state lives on
     * the server (assignableTypes) or its questions are drawn anew
     */
    public static final boolean isStale(Unit $this) {
        return assignableTypes.contains(getType($this)) || hasRandomQuestion($this);
    }

    /** true when the unit is switched off on the server */
    public static final boolean isExcluded(Unit $this) {
        return UnitFlags.isInactive($this);
    }

    /** true when the unit carries a time restriction */
    public static final boolean isRestricted(Unit $this) {
        return $this.getTimeRestriction() != null;
    }

    /** true unless the unit's time restriction says explicitly that it is not free yet */
    public static final boolean isAvailable(Unit $this) {
        UnitPricing restriction = $this.getTimeRestriction();
        return restriction == null || !Boolean.FALSE.equals(restriction.isFree());
    }

    /**
     * replaces the questions of the unit with the given ones
     */
    public static final void setQuestions(Unit $this, List value) {
        // The unit's question list must be non-null and mutable. Callers must not pass that same
        // list as value, because it is cleared before value is read.
        List<Question> destQuestions = $this.getQuestions();
        destQuestions.clear();

        if (value == null) {
            value = EmptyList.INSTANCE;
        }
        // A non-Question element throws ClassCastException after the existing questions have
        // already been cleared.
        for (Object v : value) {
            destQuestions.add((Question) v);
        }
    }

    /**
     * returns whether attempts are limited for this test and how many
     * attempts are left
     */
    public static final Pair2<Boolean, Integer> getAttemptState(Unit $this) {
        boolean attemptsRemain = false;
        // Only tests can have limited attempts. Surveys and all other types report false.
        if (getType($this) == UnitType.test) {
            UnitContent content = $this.getUnitContent();
            // A test's attempts are limited when skipping is allowed, or when visible-to-all is
            // not explicitly true.
            if (content == null || !Objects.equals(content.isAllowSkip(), Boolean.TRUE)) {
                UnitContent content2 = $this.getUnitContent();
                attemptsRemain = !(content2 != null && Objects.equals(content2.isVisibleToAll(), Boolean.TRUE));
            } else { /// skip is allowed
                attemptsRemain = true;
            }
        }
        int attemptsLeft = 0;
        UnitContent unitContent = $this.getUnitContent();
        if (unitContent != null) {
            Integer duration = unitContent.getDuration();
            if (duration != null) {
                // The remaining count starts from the content's duration value and is 0 when it is
                // missing.
                attemptsLeft = duration;
            }
        }
        final Integer attemptsUsed = $this.getAttemptCount();
        // The value is clamped at 0. For example, duration 3 and attempt count 5 gives -2,
        // returned as 0. Duration 3 and no attempt count gives 3.
        int secondAttempt = attemptsLeft - (attemptsUsed != null ? attemptsUsed : 0);
        if (secondAttempt <= -1) {
            secondAttempt = 0;
        }
        return new Pair2<>(attemptsRemain, secondAttempt);
    }

    /**
     * shuffles the questions when the content asks for it, then shuffles the
     * answers of order questions, and of single choice questions in tests
     * whose content has the graded flag set
     */
    public static final void prepareQuestions(Unit $this) {
        boolean visibleToAll = false;
        UnitContent unitContent = $this.getUnitContent();
        if (unitContent != null) {
            Boolean isAnonymous = unitContent.isAnonymous();
            if (isAnonymous != null) {
                visibleToAll = isAnonymous;
            }
        }

        List unitDbQuestions = EmptyList.INSTANCE;
        // The question order is shuffled only when isAnonymous is true. A missing question list
        // is left as it is.
        if (visibleToAll) {
            List<Question> rawQuestions = getQuestions($this);
            List shuffled = rawQuestions != null
                    ? ArgumentListsKt.shuffled(rawQuestions)
                    : unitDbQuestions;
            if (rawQuestions != null) {
                setQuestions($this, shuffled);
            }
        }

        boolean isTest = getType($this) == UnitType.test;
        boolean isBelongingToSetExcludeAnswer = false;
        // MultipleOne answers are shuffled only in tests whose isGraded is true.
        if (isTest) {
            UnitContent unitContent2 = $this.getUnitContent();
            if (unitContent2 != null) {
                Boolean isGraded = unitContent2.isGraded();
                if (isGraded != null) {
                    isBelongingToSetExcludeAnswer = isGraded;
                }
            }
        }
        ArrayList<Question> questions = new ArrayList<>();
        List<Question> rawQuestions2 = getQuestions($this);
        // The answer shuffles replace each question's answers. Every question is kept, in its
        // current order, whether or not it was changed.
        for (Question question : rawQuestions2 != null ? rawQuestions2 : (List<Question>) unitDbQuestions) {
            AnswerList answerList;
            List shuffledAnswerList;
            QuestionType questionType = question.getType();
            if (questionType != null) {
                switch (questionType) {
                    case MultipleOne:
                        if (isBelongingToSetExcludeAnswer) {
                            answerList = question.getOptions();
                            if (answerList != null) {
                                AnswerList rawOptions = question.getOptions();
                                List options = rawOptions != null ? rawOptions.getOptions() : null;
                                if (options != null) {
                                    shuffledAnswerList = ArgumentListsKt.shuffled(options);
                                } else {
                                    // An answer list without options gets an empty answer list.
                                    shuffledAnswerList = unitDbQuestions;
                                }
                                answerList.setAnswers(shuffledAnswerList);
                            }
                        }
                        break;
                    // Order questions always get their answers shuffled, in any unit type.
                    case Order:
                        answerList = question.getOptions();
                        if (answerList != null) {
                            AnswerList rawOptions = question.getOptions();
                            List options = rawOptions != null ? rawOptions.getOptions() : null;
                            if (options != null) {
                                shuffledAnswerList = ArgumentListsKt.shuffled(options);
                            } else {
                                shuffledAnswerList = unitDbQuestions;
                            }
                            answerList.setAnswers(shuffledAnswerList);
                        }
                        break;
                    default:
                        break;
                }
            }
            questions.add(question);
        }
        // The callback runs only after the final list is set. Each call reshuffles, so calling
        // this twice changes the order again.
        if (rawQuestions2 != null) {
            setQuestions($this, questions);
        }
        $this.onQuestionsPrepared();
    }

    /**
     * true for video units completed by time whose content has the submit
     * label "on"
     */
    public static final boolean isTimedVideo(Unit $this) {
        // Uses the stored type, not getType, so a video type that is only inferred never counts as
        // a timed video.
        if ($this.getUnitType() == UnitType.video
                && $this.getCompletionMethod() == UnitCompletionMethod.time) {
            UnitContent content = $this.getUnitContent();
            if (Objects.equals(content != null ? content.getSubmitLabel() : null, "on")) {
                return true;
            }
        }
        return false;
    }

    /**
     * collects the answer lists of all questions that have one
     */
    public static final ArrayList getAnswers(Unit $this) {
        // Holds AnswerList elements. Questions without answers, and a null question list,
        // contribute nothing.
        ArrayList answerLists = new ArrayList();
        List<Question> questions = getQuestions($this);
        for (Question question : questions != null ? questions : (List<Question>) EmptyList.INSTANCE) {
            AnswerList answers = question.getAnswers();
            if (answers != null) {
                answerLists.add(answers);
            }
        }
        return answerLists;
    }
}
