/*
 * Loads units, unit messages, courses and tests by combining server requests with queries on the
 * local unit store, and encrypts or decrypts test data with the injected CryptoProvider. Each load
 * method builds an RxJava chain in which mapper classes receive this repository and a step number,
 * and a ValueHolder is shared between stages so later mappers can reach an earlier stream.
 * Encrypted text uses the form "iv.data" with both parts Base64-encoded. encryptAndSubmit writes
 * that form when it can draw a random IV and a single Base64 block with the fixed crypto.ivParams
 * otherwise. decryptQuestion reads both forms. startTest uses encryptAndSubmit to start a test.
 */
package app.sync

import android.util.Base64
import app.attachment.capture.ScopedLambdaFunction
import app.content.ContentCallable
import app.course.ErrorPredicate
import app.course.MultiFunction
import courses.CoursesRepository
import app.crypto.CryptoProvider
import app.domain.users.RetryErrorPredicate
import app.functions.MapperFunctions
import app.json.JsonSerializer
import logging.Logger2
import app.logging.argumentListOf
import app.logging.logException
import app.messages2.ResultMapper
import app.network5.FolderMessageService
import app.network5.IntPairRequest
import app.network5.RequestMapper
import model.ValueHolder
import lambdas.RetrySettings as ResultHolder
import app.rxview.ObservableDispatch
import schedulers.AppSchedulers
import schedulers.SchedulerProvider
import app.serialization.JsonSerialization
import app.storage.RepositoryOnSubscribe
import app.storage.UnitRepository
import app.tasks.UnitQueryTask
import app.tests.StartTestFunction
import app.unit.model.Unit
import app.unit.ui.UnitStateLambda
import app.unit.util.UnitUtils
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus
import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestRequestJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.QuestionJson
import io.reactivex.rxjava3.internal.operators.observable.g0_2
import io.reactivex.rxjava3.internal.operators.observable.l0_2
import io.reactivex.rxjava3.internal.operators.observable.y_2
import pq.l_2
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class UnitTestRepository(
    @JvmField val log: Logger2,
    @JvmField val schedulers: SchedulerProvider,
    @JvmField val serverAPI: FolderMessageService,
    @JvmField val dbCourses: UnitRepository,
    @JvmField val json: JsonSerialization,
    @JvmField val crypto: CryptoProvider
) : CoursesRepository {

    @JvmField
    var pending = false

    @JvmField
    var syncing = false

    /**
     * Null content returns at once and blank content skips decryption; any exception while
     * decrypting is logged and leaves the unit's questions as they were, since setQuestions is
     * then not called.
     */
    fun decryptQuestion(unit2: Unit) {
        val text = unit2.getEncryptedContent() ?: return
        val crypto = this.crypto
        val trimmed = text.trim()
        val questionsString: String? = if (trimmed.isEmpty()) {
            ""
        } else try {
            val key = SecretKeySpec(crypto.keyBytes(), crypto.algorithm)
            val cipher = crypto.cipher
            // Without a '.' the payload is encrypted with the default IV, otherwise it is "iv.data"
            val decrypted = if (trimmed.indexOf('.') == -1) {
                cipher.init(Cipher.DECRYPT_MODE, key, crypto.ivParams)
                cipher.doFinal(Base64.decode(trimmed, Base64.DEFAULT))
            } else {
                // Example: "A.B" gives IV text A and data B, each Base64-decoded on its own; any
                // part after a second dot is ignored.
                val parts = Regex("\\.").split(trimmed)
                val ivString = parts[0]
                val dataString = parts[1]
                cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(Base64.decode(ivString, Base64.DEFAULT)))
                cipher.doFinal(Base64.decode(dataString, Base64.DEFAULT))
            }
            // The decrypted bytes are read as UTF-8 before being parsed as a list of QuestionJson.
            String(decrypted, Charsets.UTF_8)
        } catch (exception: Exception) {
            crypto.log.logException(exception, 6)
            null
        }
        if (questionsString != null) {
            UnitUtils.setQuestions(unit2, (json as JsonSerializer).fromJsonList(QuestionJson::class.java, questionsString))
        }
    }

    /**
     * Returns a different stage of one chain depending on the flags. complete returns the stage
     * after the two UnitSyncMapper steps keyed by unitId. udl returns the stage after the folder
     * step. Otherwise a folder content load is chained to LoadChainMapper.
     */
    fun loadDiscussions(unitId: Int, folderId: Int, complete: Boolean, udl: Boolean): l_2<*> {
        // Holds the latest stage of the chain for the final mapper
        val innerObservable = ValueHolder(3)
        val serverAPI = this.serverAPI
        val request = serverAPI.fetchMessages(IntPairRequest(unitId, folderId))
        val schedulers = this.schedulers as AppSchedulers
        val fetched = request
            .x(schedulers.io())
            .q(schedulers.io())
            .k(UnitSyncMapper(this, unitId, 1))
        val onMain = l0_2(fetched, MapperFunctions.RESPONSE_MAPPER, 0).q(schedulers.io())
        val outerObservable = l0_2(onMain, UnitSyncMapper(this, unitId, 2), 0).q(schedulers.io())
        innerObservable.value = outerObservable

        if (complete) {
            return outerObservable
        }
        val first = ScopedLambdaFunction.MAP_TO_UNIT
        val second = ScopedLambdaFunction.RECOVER_WITH_UNIT
        val filtered = y_2(g0_2(outerObservable, 2), ErrorPredicate.IS_NOT_NULL, 0)
            .k(MultiFunction(23, first, second))
            .q(schedulers.io())
        // The folder step is fed by the filtered stream and keys its UnitSyncMapper by folderId,
        // not unitId.
        val withFolder = l0_2(filtered, UnitSyncMapper(this, folderId, 0), 0)
        innerObservable.value = withFolder

        if (udl) {
            return withFolder
        }
        // ContentCallable receives folderId. LoadChainMapper receives the holder, which by now
        // holds the folder stage because the value was overwritten above, not the outer stage.
        val callable = ContentCallable(this, folderId, 5)
        return ObservableDispatch(1, callable)
            .x(schedulers.io())
            .k(LoadChainMapper(innerObservable, this, unitId, 2))
    }

    /**
     * Builds a network stream that maps the server response through ServerResponseMapper step 0
     * and then ResultMapper. It also builds a database stream that runs UnitQueryTask on the
     * store's io scheduler and passes the network stream to ProfileResultMapper. ResultMapper and
     * ProfileResultMapper share the same outerObservable holder, which is how the two streams
     * exchange their results.
     */
    fun loadUnitTest(unitId: Int, hasFolders: Boolean, udl: Boolean): l_2<*> {
        val outerObservable = ValueHolder(3)
        val request = serverAPI.fetchMessages(RequestMapper(unitId, 4))
        val schedulers = this.schedulers as AppSchedulers
        val received = request
            .x(schedulers.io())
            .q(schedulers.io())
        val mapped = l0_2(received, ServerResponseMapper(this, 0), 0)
        val networkObservable = l0_2(mapped, ResultMapper(outerObservable, 2), 2)

        val dbCourses = this.dbCourses
        val query = UnitQueryTask(dbCourses, unitId, udl, 3)
        val unitObservable = ObservableDispatch(1, query)
            .x((dbCourses.schedulers as AppSchedulers).io())
            .q(schedulers.io())
            .k(ProfileResultMapper(networkObservable, outerObservable, 0))
        // Without hasFolders, only the database chain is returned, and networkObservable is
        // reached only through ProfileResultMapper.
        return if (hasFolders) {
            l_2.b(unitObservable, networkObservable)
        } else unitObservable
    }

    /**
     * Requests the user's courses with FETCH_USER_COURSES and reads the stored ones through
     * RepositoryOnSubscribe. RetryErrorPredicate on the network stream and FolderMerger on the
     * database stream share the same errorHolder. FolderMerger also receives the experimental flag
     * and a fresh ValueHolder.
     */
    fun syncCourses(experimental: Boolean): l_2<*> {
        val errorHolder = ResultHolder()
        val request = serverAPI.fetchMessages(ScopedLambdaFunction.FETCH_USER_COURSES)
        val schedulers = this.schedulers as AppSchedulers
        val fetched = request
            .x(schedulers.io())
            .q(schedulers.io())
            .k(ServerResponseMapper(this, 1))
        val networkObservable = y_2(fetched, RetryErrorPredicate(errorHolder, 1), 1)

        val dbCourses = this.dbCourses
        val outerObservable = ObservableDispatch(1, RepositoryOnSubscribe(dbCourses, 1))
            .x((dbCourses.schedulers as AppSchedulers).io())
            .k(FolderMerger(ValueHolder(3), errorHolder, experimental, networkObservable, 1))

        // Without experimental, only the database chain is returned, though networkObservable is
        // still wired into FolderMerger.
        return if (experimental) {
            l_2.b(outerObservable, networkObservable)
        } else outerObservable
    }

    /**
     * Changes the passed units in place: each non-empty password is replaced on the same object by
     * an encrypted SHA-256 hex digest, and null or empty passwords are left as they are. The
     * prepared units are then sent in one InitiateTestRequestJson with handleAttemptsOnInitiate
     * set.
     */
    fun encryptAndSubmit(units: List<InitiateTestJson>): l0_2 {
        // Collecting unit completion data
        val preparedUnits = units.map { unit: InitiateTestJson ->
            val payload = unit.password
            if (payload != null && payload.isNotEmpty()) {
                val cryptoLog = crypto.log

                // Convert payload string into its hash.
                val hashedPayload = try {
                    // Get a message diggest algorithm object for SHA256 crypto hash
                    val digest = MessageDigest.getInstance("SHA-256")

                    // Hashed value
                    val digested = digest.digest(
                        payload.toByteArray(StandardCharsets.UTF_8)
                    )

                    // Retrieve string value from digest raw bytes
                    val sb = StringBuilder()
                    for (digestedByte in digested) {
                        // Masking with 0xFF maps a negative byte into 0..255, and a single hex
                        // digit is padded, so each byte adds exactly two characters. Example: byte
                        // -1 gives "ff", byte 10 gives "a" padded to "0a", and the 32-byte digest
                        // gives 64 characters.
                        val hexString = Integer.toHexString(0xFF and digestedByte.toInt())
                        if (hexString.length == 1) {
                            sb.append('0')
                        }
                        sb.append(hexString)
                    }
                    sb.toString()
                } catch (e: NoSuchAlgorithmException) {
                    // Crypto algorithm absent on device
                    cryptoLog.logException(e, 4)
                    null
                }

                // assertion: hashedPayload can be empty in case of a crypto error
                val hashedPayloadValue = hashedPayload ?: ""
                val cipher = crypto.cipher

                // A failed hash leaves an empty password, and a failed encryption is logged and
                // sets the password to null.
                unit.password = if (hashedPayloadValue.isEmpty()) {
                    ""
                } else try {
                    var iv: IvParameterSpec? = null
                    try {
                        val rand = SecureRandom.getInstance("SHA1PRNG")
                        val ivBytes = ByteArray(cipher.blockSize)
                        rand.nextBytes(ivBytes)
                        iv = IvParameterSpec(ivBytes)
                    } catch (e: NoSuchAlgorithmException) {
                        // Falls back to the default IV below
                    }
                    val key = SecretKeySpec(crypto.keyBytes(), crypto.algorithm)
                    val charset = crypto.charset

                    // With the fixed IV only the Base64 ciphertext is sent, with no dot, which is
                    // the form decryptQuestion decrypts with crypto.ivParams. A random IV is sent
                    // in front, in the dotted form.
                    if (iv == null) {
                        cipher.init(Cipher.ENCRYPT_MODE, key, crypto.ivParams)
                        Base64.encodeToString(cipher.doFinal(hashedPayloadValue.toByteArray(charset)), Base64.DEFAULT)
                    } else {
                        cipher.init(Cipher.ENCRYPT_MODE, key, iv)
                        val ciphertext = Base64.encodeToString(cipher.doFinal(hashedPayloadValue.toByteArray(charset)), Base64.DEFAULT)
                        val ivString = Base64.encodeToString(iv.iv, Base64.DEFAULT)
                        // Base64.DEFAULT ends its output with a newline. Without this removal the
                        // IV part would carry a newline before the dot, and the ciphertext part a
                        // trailing one.
                        Pattern.compile("\\n").matcher("$ivString.$ciphertext")
                            .replaceAll("")
                    }
                } catch (exception: Exception) {
                    cryptoLog.logException(exception, 6)
                    null
                }
            }
            unit
        }

        // Preparing request object
        val serverAPI = this.serverAPI
        val request = InitiateTestRequestJson()
        // The request carries only id, test evidence id and password; no other field of the prepared units is
        // copied.
        val copies = preparedUnits.map { old: InitiateTestJson ->
            val copy = InitiateTestJson()
            copy.id = old.id
            copy.testEvidenceId = old.testEvidenceId
            copy.password = old.password
            copy
        }
        request._units = copies.map { it as InitiateTestJson }.toMutableList()
        request.handleAttemptsOnInitiate = true

        val response = serverAPI.fetchMessages(UnitStateLambda(25, request))
        val filtered = y_2(g0_2(response, 2), ErrorPredicate.IS_NOT_NULL, 0)
        return l0_2(filtered, ResponseMapper.MODE_0, 0)
    }

    /**
     * A test is initiated only when the unit is not attempted, has a random question or an
     * available test, and its content is neither locked nor required to pass. A null unitContent
     * passes that last check. The single-item request is then encrypted and submitted, and
     * StartTestFunction continues with unitId and the unit's own id.
     */
    fun startTest(unit2: Unit, unitId: Int): l_2<*> {
        if (unit2.completionStatus == UnitCompletionStatus.not_attempted &&
            (UnitUtils.hasRandomQuestion(unit2) || unit2.isTestAvailable() == true)
        ) {
            if (unit2.unitContent?.isLocked != true && unit2.unitContent?.isRequiredToPass != true) {
                val id = unit2.id
                val item = InitiateTestJson()
                item.id = id
                return encryptAndSubmit(argumentListOf(item))
                    .k(StartTestFunction(this, unitId, id, 2))
            }
        }
        return l_2.n(unit2)
    }
}
