// Stand-in for the CelebChamp backend (not available here): one HTTP server on 127.0.0.1 (free port)
// answering every route of the API, the config host (app_config.json, rewarded-ad config, TV file),
// Adjust's deep-link generation and the image upload, all from state kept in memory and seeded from
// /backend/seed.json. The only route beyond the app's is POST /stub/adnet/reward, which plays the
// ad network's server-to-server reward callback.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BackendServer {
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private var state: State? = null

    /** "http://127.0.0.1:PORT/" once started. */
    var baseUrl: String = ""
        private set

    fun start(): BackendServer {
        if (server != null) return this
        val srv = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        baseUrl = "http://127.0.0.1:${srv.address.port}/"
        val st = State(baseUrl, loadSeed())
        val table = Router(st).also { it.routes() }
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "backend-stub").apply { isDaemon = true } }
        srv.executor = pool
        srv.createContext("/") { ex -> table.handle(ex) }
        srv.start()
        server = srv; executor = pool; state = st
        return this
    }

    /** The app block of app_config.json (minimum version, maintenance notice) the operator edits. */
    val appAos: MutableMap<String, Any?> get() = state!!.aos

    /** The anti-tamper reports received (user id, body), as the operator's console lists them. */
    val abuseReports: List<Pair<String, JsonObject>> get() = state!!.abuseReports

    /** The store's voided-purchase notice (a refund) for the user goods [userGoodsId]: its bonus roses stop. */
    fun refund(userGoodsId: String) { state!!.userGoods.getValue(userGoodsId).refunded = true }

    /** Moves the server's clock [millis] on (back when negative), as time passing on the server alone. */
    fun advanceClock(millis: Long) = state!!.run { val was = clock; clock = { was() + millis } }

    fun stop() {
        server?.stop(0); executor?.shutdownNow()
        server = null; executor = null; state = null
    }

    private fun loadSeed(): JsonObject {
        val stream = BackendServer::class.java.getResourceAsStream("/backend/seed.json")
            ?: error("backend seed /backend/seed.json is not on the class path")
        return stream.use { JsonParser.parseReader(it.reader(Charsets.UTF_8)).asJsonObject }
    }
}

// ---------------------------------------------------------------- plumbing

internal class ApiError(val status: Int, val code: String) : RuntimeException(code)
internal fun fail(status: Int, code: String): Nothing = throw ApiError(status, code)
internal fun bad(code: String = "BAD_REQUEST"): Nothing = fail(400, code)
internal fun notFound(): Nothing = fail(404, "NOT_FOUND")

/** A response that is not plain JSON (304, images, HTML, ETag'd files). */
internal class Raw(val status: Int, val bytes: ByteArray?, val type: String = "application/json; charset=utf-8",
                   val headers: Map<String, String> = emptyMap())
internal val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
/** Ordered JSON object literal; nulls are written (serializeNulls). */
internal fun o(vararg p: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*p)

internal class Call(val ex: HttpExchange, val path: Map<String, String>, val query: Map<String, String>, val body: ByteArray) {
    var user: User? = null
    val me: User get() = user!!
    fun header(name: String): List<String> = ex.requestHeaders[name] ?: emptyList()
    val device: String get() = header("identifier").firstOrNull() ?: ""
    fun p(name: String): String = path.getValue(name)
    fun q(name: String): String? = query[name]
    fun int(name: String, def: Int): Int = query[name]?.toIntOrNull() ?: def
    fun json(): JsonObject = try {
        JsonParser.parseString(String(body, Charsets.UTF_8)).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    } catch (e: Exception) { bad() }
    fun form(): Map<String, String> = parseQuery(String(body, Charsets.UTF_8))
    /** Form or JSON body merged with the query: what an outside server's callback may send. */
    fun params(): Map<String, String> {
        val m = HashMap(query)
        val text = String(body, Charsets.UTF_8).trim()
        if (text.startsWith("{")) json().entrySet().forEach { (k, v) -> if (v.isJsonPrimitive) m[k] = v.asString }
        else m.putAll(form())
        return m
    }
}

internal fun parseQuery(raw: String?): Map<String, String> {
    if (raw.isNullOrEmpty()) return emptyMap()
    return raw.split('&').filter { it.isNotEmpty() }.associate {
        val i = it.indexOf('=')
        val k = if (i < 0) it else it.substring(0, i)
        val v = if (i < 0) "" else it.substring(i + 1)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }
}

internal class Route(val method: String, val parts: List<String>, val auth: Boolean, val handler: (Call) -> Any?)

internal open class RouteTable(val st: State) {
    private val table = mutableListOf<Route>()

    private fun add(method: String, pattern: String, auth: Boolean, h: (Call) -> Any?) {
        table += Route(method, pattern.trim('/').split('/'), auth, h)
    }
    fun get(p: String, auth: Boolean = true, h: (Call) -> Any?) = add("GET", p, auth, h)
    fun post(p: String, auth: Boolean = true, h: (Call) -> Any?) = add("POST", p, auth, h)
    fun put(p: String, auth: Boolean = true, h: (Call) -> Any?) = add("PUT", p, auth, h)
    fun patch(p: String, auth: Boolean = true, h: (Call) -> Any?) = add("PATCH", p, auth, h)
    fun delete(p: String, auth: Boolean = true, h: (Call) -> Any?) = add("DELETE", p, auth, h)

    private fun match(r: Route, segs: List<String>): Map<String, String>? {
        if (r.parts.size != segs.size) return null
        val m = HashMap<String, String>()
        for (i in segs.indices) {
            val p = r.parts[i]
            if (p.startsWith("{") && p.endsWith("}")) { if (segs[i].isEmpty()) return null; m[p.substring(1, p.length - 1)] = segs[i] }
            else if (p != segs[i]) return null
        }
        return m
    }

    fun handle(ex: HttpExchange) {
        val out: Raw = try {
            val body = ex.requestBody.use { it.readBytes() }
            val segs = (ex.requestURI.rawPath ?: "/").trim('/').split('/').map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
            val method = ex.requestMethod.uppercase()
            var pathMatched = false
            var result: Raw? = null
            for (r in table) {
                val params = match(r, segs) ?: continue
                pathMatched = true
                if (r.method != method) continue
                val call = Call(ex, params, parseQuery(ex.requestURI.rawQuery), body)
                result = synchronized(st) {
                    if (r.auth) call.user = st.authenticate(call.header("Authorization"))
                    toRaw(r.handler(call))
                }
                break
            }
            // Any unmatched GET whose last segment ends in an image extension gets the same fixed
            // PNG bytes here, whatever the path, where a real image host returns the stored image
            // or an error.
            result ?: if (method == "GET" && Regex(".*\\.(png|jpe?g|gif|webp)$").matches(segs.last())) Raw(200, PIXEL, "image/png")
            else if (pathMatched) fail(405, "METHOD_NOT_ALLOWED") else notFound()
        } catch (e: ApiError) {
            Raw(e.status, gson.toJson(o("code" to e.code)).toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
            Raw(500, gson.toJson(o("code" to "INTERNAL_ERROR")).toByteArray())
        }
        try {
            out.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
            val bytes = out.bytes
            if (bytes == null || out.status == 304 || out.status == 204) ex.sendResponseHeaders(out.status, -1)
            else {
                ex.responseHeaders.add("Content-Type", out.type)
                ex.sendResponseHeaders(out.status, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
        } finally {
            ex.close()
        }
    }

    private fun toRaw(v: Any?): Raw = when (v) {
        is Raw -> v
        null, Unit -> Raw(200, "{}".toByteArray())
        else -> Raw(200, gson.toJson(v).toByteArray())
    }

    companion object {
        val PIXEL: ByteArray = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==")
    }
}

// ---------------------------------------------------------------- time and ids
internal val KST: ZoneId = ZoneId.of("Asia/Seoul")
private val TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
internal const val DAY_MS = 86_400_000L

internal fun ts(ms: Long): String = TS.format(Instant.ofEpochMilli(ms))
internal fun ts(ms: Long?): String? = ms?.let { ts(it) }
internal fun kstDate(ms: Long): LocalDate = Instant.ofEpochMilli(ms).atZone(KST).toLocalDate()
internal fun kstStart(d: LocalDate): Long = d.atStartOfDay(KST).toInstant().toEpochMilli()

private const val CROCKFORD = "0123456789ABCDEFGHJKMNPQRSTVWXYZ"
private val rnd = java.security.SecureRandom()

/** ULID-shaped id: 48-bit time + 80 random bits, Crockford base32. */
internal fun ulid(now: Long = System.currentTimeMillis()): String =
    (9 downTo 0).map { i -> CROCKFORD[((now shr (5 * i)) and 31).toInt()] }.joinToString("") + randomCode(16)
internal fun randomCode(len: Int): String = buildString { repeat(len) { append(CROCKFORD[rnd.nextInt(32)]) } }
internal fun sha1(bytes: ByteArray): String =
    MessageDigest.getInstance("SHA-1").digest(bytes).joinToString("") { "%02x".format(it) }

/**
 * JWT-shaped token. The app decodes the payload with the standard Base64 alphabet, so the payload
 * JSON is padded with spaces until its encoding has neither '+', '/' nor '=' padding: the same
 * text then reads as base64url and as standard Base64.
 */
internal fun jwt(userId: String, iat: Long, exp: Long, secret: ByteArray): String {
    val enc = Base64.getUrlEncoder().withoutPadding()
    val header = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
    var json = gson.toJson(o("id" to userId, "iat" to iat, "exp" to exp, "jti" to randomCode(8)))
    var payload = Base64.getEncoder().encodeToString(json.toByteArray())
    while (payload.contains('+') || payload.contains('/') || payload.contains('=')) {
        json = json.dropLast(1) + " }"
        payload = Base64.getEncoder().encodeToString(json.toByteArray())
    }
    val mac = javax.crypto.Mac.getInstance("HmacSHA256")
    mac.init(javax.crypto.spec.SecretKeySpec(secret, "HmacSHA256"))
    val sig = enc.encodeToString(mac.doFinal("$header.$payload".toByteArray()))
    return "$header.$payload.$sig"
}
