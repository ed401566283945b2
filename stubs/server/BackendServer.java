/*
 * Stand-in for the app's HTTP backend, which no registry serves: a JDK HttpServer on 127.0.0.1 that answers every
 * endpoint the app calls from seed.json (beside this file) and the request, in the envelope {"code","msg","data"}.
 * Gold, VIP, purchases and unlocks start unpaid; only a test's own setGold/setVip call changes the account.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Comparator<JsonObject> NEWEST = Comparator.comparing((JsonObject o) -> s(o, "lastUpdateAt")).reversed();

    private final HttpServer http;
    private final File seed;
    private JsonObject db;
    private JsonObject me;
    private final byte[] placeholder;
    private final long startedAt = System.currentTimeMillis();
    private final Map<String, Function<Req, JsonElement>> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<Integer, Integer> adClicks = new HashMap<>();
    private final Set<Integer> unlocked = new HashSet<>(), boughtPortrays = new HashSet<>(), fansGroups = new HashSet<>();
    private int gold;
    private boolean vip;
    private LocalDate claimed;

    public static BackendServer start(File seedFile) throws IOException {
        return new BackendServer(seedFile, 0);
    }

    public static BackendServer start(File seedFile, int port) throws IOException {
        return new BackendServer(seedFile, port);
    }

    /** Starts on the port given (default: a free one) with stubs/server/seed.json and prints the base URL. */
    public static void main(String[] args) throws IOException {
        System.out.println(start(new File("stubs/server/seed.json"), args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    private BackendServer(File seed, int port) throws IOException {
        this.seed = seed;
        placeholder = Files.readAllBytes(new File(seed.getAbsoluteFile().getParentFile(), "placeholder.png").toPath());
        reset();
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** For tests only: back to the seed data, with no uploads, clicks, purchases, claims, gold or VIP. */
    public synchronized void reset() throws IOException {
        db = JsonParser.parseString(Files.readString(seed.toPath())).getAsJsonObject();
        me = find("users", "userId", n(db, "meId"));
        files.clear();
        adClicks.clear();
        unlocked.clear();
        boughtPortrays.clear();
        fansGroups.clear();
        gold = 0;
        vip = false;
        claimed = null;
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject b : all("boxes").toList()) {
            b.addProperty("lastUpdateAt", now.minusDays(n(b, "daysAgo")).minusMinutes(n(b, "boxId")).format(TIME));
            b.add("videoArea", find("areas", "areaId", n(b, "areaId")));
            b.add("videoLanguage", find("languages", "languageId", n(b, "languageId")));
            b.add("types", refs(b, "typeIds", "types", "typeId"));
            b.add("classifyList", refs(b, "classifyIds", "classifies", "classifyId"));
            b.add("actor", refs(b, "actorIds", "actors", "actorId"));
            b.add("totalChapterNum", b.get("episodeNum"));
            b.add("chapterNewNum", b.get("episodeNum"));
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** For tests only: the current user's gold balance (starts at 0). */
    public synchronized void setGold(int gold) {
        this.gold = gold;
    }

    public synchronized int getGold() {
        return gold;
    }

    /** For tests only: the current user's VIP state (starts false). */
    public synchronized void setVip(boolean vip) {
        this.vip = vip;
    }

    public synchronized int adClicks(int adId) {
        return adClicks.getOrDefault(adId, 0);
    }

    private void routes() {
        get("/api/sys/domain", r -> new JsonPrimitive(domain()));
        get("/api/sys/switchLine", r -> wrap("dataSourceType", db.get("dataSourceType")));
        get("/api/ad/list", r -> data(all("ads")));
        post("/api/ad/click", r -> {
            int id = n(find("ads", "adId", r.i("adId")), "adId");
            JsonObject o = wrap("adId", new JsonPrimitive(id));
            o.addProperty("clicks", adClicks.merge(id, 1, Integer::sum));
            return o;
        });
        get("/api/deduct/type", r -> {
            if (!db.has("deduct")) {
                return JsonNull.INSTANCE;
            }
            JsonObject d = db.getAsJsonObject("deduct").deepCopy();
            d.addProperty("countDown", Math.max(0, startedAt + d.get("endsInMs").getAsLong() - System.currentTimeMillis()));
            return d;
        });
        get("/api/sys/index/banner", r -> wrap("data", db.get("banners")));
        get("/api/video/box/indexData", r -> {
            List<JsonObject> today = all("boxes").filter(b -> n(b, "daysAgo") == 0).toList();
            JsonArray sections = new JsonArray();
            sections.add(section(0, today.stream()));
            sections.get(0).getAsJsonObject().addProperty("todayNum", today.size());
            for (int c = 1; c <= 4; c++) {
                sections.add(section(c, category(c).sorted(NEWEST)));
            }
            JsonObject o = wrap("data", sections);
            o.addProperty("domain", domain());
            return o;
        });
        get("/api/video/box/recentUp", r -> {
            Comparator<JsonObject> order = r.i("type", 1) == 2 ? NEWEST : desc("fakeWatchNum");
            String[] keys = {"movie", "tvdrama", "cartoon", "varietyShow"};
            JsonObject o = new JsonObject();
            for (int c = 1; c <= 4; c++) {
                o.add(keys[c - 1], arr(category(c).sorted(order).map(this::video)));
            }
            return o;
        });
        get("/api/search/keyWord", r -> {
            String w = r.s("searchWord");
            return data(all("boxes").filter(b -> !w.isEmpty()
                    && (s(b, "boxTitle").contains(w) || anyContains(b.getAsJsonArray("actor"), "actorName", w))).map(this::video));
        });
        get("/api/search/hotVideo", r -> data(all("boxes").filter(b -> n(b, "videoMark") == 1)
                .sorted(desc("fakeWatchNum")).limit(10).map(this::video)));
        get("/api/video/hot/list", r -> wrap("list", db.get("hotWords")));
        get("/api/video/box/getVideoListByBoxId", r -> {
            JsonObject b = find("boxes", "boxId", r.i("boxId"));
            return data(page(r, IntStream.rangeClosed(1, n(b, "episodeNum")).mapToObj(k -> {
                JsonObject e = wrap("boxId", b.get("boxId"));
                e.addProperty("videoId", n(b, "boxId") * 1000 + k);
                e.addProperty("title", "第" + k + "集");
                return e;
            }), 42));
        });
        get("/api/video/box/getVideoList", r -> {
            Stream<JsonObject> s = all("boxes").filter(b -> match(r, "category", n(b, "category"))
                    && (r.i("typeId") == 0 || has(b.getAsJsonArray("typeIds"), r.i("typeId")))
                    && (r.i("classifyId") == 0 || has(b.getAsJsonArray("classifyIds"), r.i("classifyId")))
                    && match(r, "areaId", n(b, "areaId")) && match(r, "languageId", n(b, "languageId"))
                    && (r.s("year").isEmpty() || r.s("year").equals(s(b, "year"))));
            int sort = r.i("sortType");
            return data(page(r, sort == 1 ? s.sorted(NEWEST) : sort == 2 ? s.sorted(desc("fakeWatchNum")) : s, 18).map(this::video));
        });
        get("/api/video/box/detail", r -> {
            int boxId = r.i("boxId"), videoId = r.i("videoId");
            JsonObject b = find("boxes", "boxId", boxId > 0 ? boxId : videoId >= 1000 ? videoId / 1000 : videoId);
            int k = videoId / 1000 == n(b, "boxId") && videoId % 1000 >= 1 && videoId % 1000 <= n(b, "episodeNum") ? videoId % 1000 : 1;
            return video(b, k);
        });
        get("/api/video/feed", r -> {
            String feed = r.s("feed");
            int userId = r.i("userId"), mark = r.i("videoMark");
            return data(page(r, all("boxes").filter(b -> switch (feed) {
                case "short" -> n(b, "videoMark") == 2;
                case "attention" -> in("follows", n(b, "userId"));
                case "blogger" -> n(b, "userId") == userId && match(r, "videoMark", n(b, "videoMark"));
                default -> true;
            }), 20).map(this::video));
        });
        get("/api/video/favorite/userFavorites", r -> {
            JsonObject u = r.i("userId") == 0 ? me : find("users", "userId", r.i("userId"));
            return data(page(r, ids(u.getAsJsonArray("favorites")).map(id -> find("boxes", "boxId", id)), 20).map(this::video));
        });
        get("/api/video/relation/getTypeByCategory", r -> data(all("types").filter(t -> n(t, "category") == r.i("category"))));
        get("/api/video/relation/getClassifyByCategory", r -> data(all("classifies").filter(t -> n(t, "category") == r.i("category"))));
        get("/api/video/relation/getVideoArea", r -> data(all("areas").filter(a ->
                category(r.i("category")).anyMatch(b -> n(b, "areaId") == n(a, "areaId")))));
        get("/api/video/relation/getLanguage", r -> data(all("languages")));
        get("/api/video/comment/list", r -> data(page(r, all("comments").filter(c -> n(c, "videoId") == r.i("videoId"))
                .sorted(desc("commentId")), 20).map(this::withUser)));
        post("/api/video/comment/add", r -> {
            String content = r.s("content").trim();
            if (content.isEmpty() || content.length() > 200) {
                throw new ApiError(400, "评论内容需为1-200字");
            }
            JsonObject c = add("comments", "commentId", content);
            c.addProperty("videoId", r.i("videoId"));
            return withUser(c);
        });

        get("/api/user/info", r -> userInfo(r.i("userId") == 0 ? me : find("users", "userId", r.i("userId"))));
        get("/api/user/account", r -> wrap("gold", new JsonPrimitive(gold)));
        get("/api/user/shared/link", r -> wrap("url", new JsonPrimitive(baseUrl() + s(db, "sharePath")
                + "?inviteCode=" + s(me, "inviteCode") + "&videoId=" + r.i("videoId"))));
        post("/api/user/modifyInfo", r -> {
            if (r.s("nickName").trim().isEmpty()) {
                throw new ApiError(400, "昵称不能为空");
            }
            me.addProperty("nickName", r.s("nickName").trim());
            if (!r.s("logo").isEmpty()) {
                me.addProperty("logo", r.s("logo"));
            }
            return userInfo(me);
        });
        post("/file/upload/multipart/img", r -> {
            String name = "/upload/" + (files.size() + 1) + ".jpg";
            files.put(name, r.filePart());
            return wrap("fileName", new JsonPrimitive(name));
        });

        get("/api/blogger/hotBloggers", r -> {
            int t = r.i("loadType", 1);
            Comparator<JsonObject> order = t == 2 ? desc("userId") : t == 3 ? desc("collectNum")
                    : Comparator.comparingInt(this::fans).reversed();
            return data(page(r, bloggers().sorted(order), 20).map(this::withUser));
        });
        get("/api/blogger/recommendBloggers", r -> data(bloggers().filter(u -> u.get("recommend").getAsBoolean()).map(this::withUser)));
        get("/api/blogger/attentionBloggers", r -> data(bloggers().filter(u -> in("follows", n(u, "userId"))).map(this::withUser)));
        get("/api/blogger/moreBloggers", r -> data(page(r, bloggers().filter(u -> r.s("classifyName").isEmpty()
                ? in("follows", n(u, "userId")) : anyEquals(u.getAsJsonArray("classify"), r.s("classifyName"))), 30).map(this::withUser)));
        get("/api/blogger/classify", r -> data(all("bloggerClassify").sorted(Comparator.comparingInt(c -> n(c, "sort")))));
        post("/api/blogger/attention", r -> {
            if (r.i("userId") == n(me, "userId")) {
                throw new ApiError(400, "不能关注自己");
            }
            JsonObject u = blogger(r.i("userId"));
            mark("follows", n(u, "userId"), r.b("attention"));
            return userInfo(u);
        });

        get("/api/fans/group/detail", r -> {
            JsonObject u = blogger(r.i("userId"));
            int id = n(u, "userId");
            JsonObject g = wrap("groupLogo", u.get("logo"));
            g.addProperty("groupName", s(u, "nickName") + "的粉丝团");
            g.addProperty("groupAnno", s(db, "fansGroupAnno"));
            g.addProperty("exclusiveNum", all("boxes").filter(b -> n(b, "userId") == id).count());
            g.addProperty("fansGroupNum", n(u, "groupFans") + (fansGroups.contains(id) ? 1 : 0));
            g.addProperty("coverImg", all("boxes").filter(b -> n(b, "userId") == id)
                    .map(b -> b.getAsJsonArray("coverImg").get(0).getAsString()).findFirst().orElse(s(u, "logo")));
            g.addProperty("fansMember", fansGroups.contains(id));
            return wrap("data", g);
        });
        get("/api/fans/group/ticket", r -> {
            blogger(r.i("userId"));
            return data(all("fansTickets"));
        });
        post("/api/fans/group/buyTicket", r -> {
            int id = n(blogger(r.i("userId")), "userId");
            JsonObject ticket = find("fansTickets", "ticketId", r.i("ticketId"));
            if (!fansGroups.contains(id)) {
                pay(n(ticket, "ticketPrice"));
                fansGroups.add(id);
            }
            return JsonNull.INSTANCE;
        });
        get("/api/fans/group/videos", r -> {
            int id = n(blogger(r.i("userId")), "userId");
            return data(page(r, all("boxes").filter(b -> n(b, "userId") == id)
                    .sorted(r.i("loadType") == 2 ? desc("fakeWatchNum") : NEWEST), 20).map(this::video));
        });

        get("/api/meet/user/list", r -> data(page(r, all("meets").filter(m -> n(m, "meetType") == r.i("meetType", 1)
                && (r.s("cityName").isEmpty() || r.s("cityName").equals(s(m, "cityName")))).sorted(desc("id")), 20).map(this::meet)));
        get("/api/meet/user/detail", r -> meet(find("meets", "id", r.i("id"))));
        post("/api/meet/user/unlock", r -> {
            JsonObject m = find("meets", "id", r.i("id"));
            if (!unlocked.contains(n(m, "id"))) {
                pay(n(m, "unlockGold"));
                unlocked.add(n(m, "id"));
            }
            return meet(m);
        });
        get("/api/search/square", r -> {
            String w = r.s("searchWord");
            if (r.i("type") == 1) {
                return wrap("dynamicList", arr(page(r, posts().filter(p -> s(p, "content").contains(w)), 20).map(this::post)));
            }
            return wrap("meetUserList", arr(page(r, all("meets").sorted(desc("id"))
                    .filter(m -> s(m, "nickName").contains(w) || s(m, "cityName").contains(w)), 20).map(this::meet)));
        });
        get("/api/community/topic/list", r -> data(page(r, all("topics"), 20)));
        get("/api/community/message/list", r -> data(page(r, all("messages").sorted(desc("messageId")), 20).map(m -> {
            JsonObject o = withUser(m);
            o.addProperty("adType", 0);
            return o;
        })));
        post("/api/community/message/release", r -> {
            if (r.s("content").trim().isEmpty()) {
                throw new ApiError(400, "留言内容不能为空");
            }
            return withUser(add("messages", "messageId", r.s("content").trim()));
        });
        get("/api/community/dynamic/list", r -> data(page(r, posts().filter(p -> r.i("type") != 5 || n(p, "userId") == r.i("userId")), 20)
                .map(this::post)));
        get("/api/community/dynamic/detail", r -> post(find("posts", "dynamicId", r.i("dynamicId"))));
        post("/api/community/dynamic/praise", r -> {
            JsonObject p = find("posts", "dynamicId", r.i("dynamicId"));
            mark("likes", n(p, "dynamicId"), r.b("like"));
            return post(p);
        });

        get("/api/portray/classify/list", r -> data(all("portrayClasses")));
        get("/api/portray/list", r -> data(page(r, all("portrays").filter(p -> match(r, "classId", n(p, "classId"))), 20)));
        get("/api/portray/favorite/list", r -> data(page(r, ids(me.getAsJsonArray("favoritePortrays"))
                .map(id -> find("portrays", "portrayPicId", id)), 20)));
        get("/api/portray/detail", r -> {
            JsonObject p = find("portrays", "portrayPicId", r.i("portrayPicId"));
            int id = n(p, "portrayPicId");
            boolean bought = boughtPortrays.contains(id);
            JsonObject o = wrap("portrayPicId", p.get("portrayPicId"));
            // a paid set shows a 3-picture preview until it is bought
            o.add("imgList", arr(IntStream.rangeClosed(1, bought || n(p, "price") == 0 ? n(p, "imgNum") : Math.min(3, n(p, "imgNum")))
                    .mapToObj(k -> "/p/" + id + "/" + k + ".jpg").map(JsonPrimitive::new)));
            o.add("imgNum", p.get("imgNum"));
            o.addProperty("favorite", in("favoritePortrays", id));
            o.addProperty("favoritesNum", n(p, "favoritesNum") + (in("favoritePortrays", id) ? 1 : 0));
            o.addProperty("bought", bought);
            JsonObject d = wrap("data", o);
            d.addProperty("domain", domain());
            return d;
        });
        post("/api/portray/favoritePicture", r -> {
            mark("favoritePortrays", n(find("portrays", "portrayPicId", r.i("portrayPicId")), "portrayPicId"), r.b("favorite"));
            return JsonNull.INSTANCE;
        });
        post("/api/portray/buy", r -> {
            JsonObject p = find("portrays", "portrayPicId", r.i("portrayPicId"));
            if (!boughtPortrays.contains(n(p, "portrayPicId"))) {
                pay(n(p, "price"));
                boughtPortrays.add(n(p, "portrayPicId"));
            }
            return JsonNull.INSTANCE;
        });
        get("/api/portray/model/detail", r -> {
            JsonObject m = find("models", "modelId", r.i("modelId")).deepCopy();
            m.addProperty("attention", in("attentionModels", n(m, "modelId")));
            return wrap("data", m);
        });
        post("/api/portray/attentionModel", r -> {
            mark("attentionModels", n(find("models", "modelId", r.i("modelId")), "modelId"), r.b("attention"));
            return JsonNull.INSTANCE;
        });

        get("/api/comic/station/list", r -> data(page(r, all("comicStations"), 20)));
        get("/api/comic/info", r -> {
            JsonObject c = find("comics", "mangaId", r.i("mangaId")).deepCopy();
            c.add("chapterList", c.remove("chapters"));
            c.addProperty("isLike", 0);
            return c;
        });
        get("/api/comic/chapter", r -> {
            JsonObject ch = find("comics", "mangaId", r.i("mangaId")).getAsJsonArray("chapters").asList().stream()
                    .map(JsonElement::getAsJsonObject).filter(c -> n(c, "chapterId") == r.i("chapterId")).findFirst().orElse(null);
            JsonObject o = wrap("chapterId", new JsonPrimitive(r.i("chapterId")));
            o.addProperty("chapterNum", ch == null ? 0 : n(ch, "chapterNum"));
            o.add("imgList", arr(IntStream.rangeClosed(1, ch == null ? 0 : n(ch, "pageNum"))
                    .mapToObj(k -> "/k/" + r.i("chapterId") + "/" + k + ".jpg").map(JsonPrimitive::new)));
            return o;
        });
        get("/api/comic/list", r -> data(page(r, all("comics").filter(c -> listed(r, c)), 20)));
        get("/api/novel/station/list", r -> data(page(r, all("novelStations"), 20)));
        get("/api/novel/list", r -> data(page(r, all("novels").filter(c -> listed(r, c)), 20)));
        get("/api/novel/content", r -> {
            JsonObject nv = find("novels", "novelId", r.i("novelId"));
            JsonObject o = wrap("novelId", nv.get("novelId"));
            o.add("title", nv.get("title"));
            o.add("content", nv.get(vip ? "content" : "preview"));
            o.addProperty("freeWatches", vip ? -1 : 0);
            return o;
        });
        get("/api/mall/product/list", r -> data(page(r, all("products"), 20)));
        get("/api/mall/product/detail", r -> find("products", "productId", r.i("productId")));
        post("/api/mall/order/create", r -> {
            JsonObject p = find("products", "productId", r.i("productId"));
            pay(n(p, "price"));
            p.addProperty("buyNum", n(p, "buyNum") + 1);
            return p;
        });
        get("/api/signIn/info", r -> {
            JsonObject o = wrap("vip", new JsonPrimitive(vip));
            o.add("checkinList", db.get("checkinList"));
            o.add("taskList", db.get("taskList"));
            return o;
        });
        post("/api/signIn/exchange", r -> {
            if (!vip) {
                throw new ApiError(403, "开通VIP后才能兑换");
            }
            if (LocalDate.now().equals(claimed)) {
                throw new ApiError(400, "今天已领取，明天再来");
            }
            JsonObject day = all("checkinList").filter(c -> !c.get("ischeckin").getAsBoolean()).findFirst()
                    .orElseThrow(() -> new ApiError(400, "奖励已全部领取"));
            day.addProperty("ischeckin", true);
            claimed = LocalDate.now();
            return day;
        });
        post("/api/vip/buy", r -> {
            pay(n(db, "vipPrice"));
            vip = true;
            return JsonNull.INSTANCE;
        });
    }

    private void get(String path, Function<Req, JsonElement> f) {
        routes.put("GET " + path, f);
    }

    private void post(String path, Function<Req, JsonElement> f) {
        routes.put("POST " + path, f);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        int status = 200;
        if (path.startsWith("/files/")) {
            out = files.getOrDefault(path.substring(6), placeholder);
            ex.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            Function<Req, JsonElement> route = routes.get(ex.getRequestMethod() + " " + path);
            JsonObject res = new JsonObject();
            try {
                if (route == null) {
                    status = 404;
                    throw new ApiError(404, "no such endpoint: " + ex.getRequestMethod() + " " + path);
                }
                JsonElement data = route.apply(new Req(ex));
                res.addProperty("code", 200);
                res.addProperty("msg", "ok");
                res.add("data", data);
            } catch (RuntimeException e) {
                res.addProperty("code", e instanceof ApiError ? ((ApiError) e).code : 500);
                res.addProperty("msg", String.valueOf(e.getMessage()));
            }
            out = res.toString().getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    // ---- data helpers

    private Stream<JsonObject> all(String coll) {
        return StreamSupport.stream(db.getAsJsonArray(coll).spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    private JsonObject find(String coll, String key, int id) {
        return all(coll).filter(o -> n(o, key) == id).findFirst().orElseThrow(() -> new ApiError(404, "数据不存在"));
    }

    private Stream<JsonObject> category(int c) {
        return all("boxes").filter(b -> n(b, "category") == c);
    }

    private Stream<JsonObject> bloggers() {
        return all("users").filter(u -> u.get("blogger").getAsBoolean());
    }

    private JsonObject blogger(int userId) {
        JsonObject u = find("users", "userId", userId);
        if (!u.get("blogger").getAsBoolean()) {
            throw new ApiError(404, "博主不存在");
        }
        return u;
    }

    private Stream<JsonObject> posts() {
        return all("posts").sorted(desc("dynamicId"));
    }

    private JsonArray refs(JsonObject o, String idsKey, String coll, String key) {
        return arr(ids(o.getAsJsonArray(idsKey)).map(id -> find(coll, key, id)));
    }

    /** Appends a row by the current user, created now, with the next id. */
    private JsonObject add(String coll, String idKey, String content) {
        JsonObject o = wrap(idKey, new JsonPrimitive(all(coll).mapToInt(c -> n(c, idKey)).max().orElse(0) + 1));
        o.add("userId", me.get("userId"));
        o.addProperty("content", content);
        o.addProperty("createdAt", LocalDateTime.now().format(TIME));
        db.getAsJsonArray(coll).add(o);
        return o;
    }

    private boolean in(String set, int id) {
        return has(me.getAsJsonArray(set), id);
    }

    /** Adds id at the head of the current user's set (newest first) or removes it. */
    private void mark(String set, int id, boolean on) {
        JsonArray a = new JsonArray();
        if (on) {
            a.add(id);
        }
        ids(me.getAsJsonArray(set)).filter(x -> x != id).forEach(a::add);
        me.add(set, a);
    }

    private void pay(int price) {
        if (gold < price) {
            throw new ApiError(1019, "金币不足");
        }
        gold -= price;
    }

    private String domain() {
        return baseUrl() + "/files";
    }

    // ---- rows

    private JsonObject withUser(JsonObject row) {
        JsonObject o = row.deepCopy(), u = find("users", "userId", n(row, "userId"));
        o.add("nickName", u.get("nickName"));
        o.add("logo", u.get("logo"));
        o.addProperty("attention", in("follows", n(u, "userId")));
        return o;
    }

    private int fans(JsonObject u) {
        return n(u, "fans") + (in("follows", n(u, "userId")) ? 1 : 0);
    }

    private JsonObject userInfo(JsonObject u) {
        int id = n(u, "userId");
        JsonObject o = withUser(u);
        o.addProperty("attentionHe", in("follows", id));
        o.addProperty("bu", fans(u));
        o.addProperty("longVideoNum", all("boxes").filter(b -> n(b, "userId") == id && n(b, "videoMark") == 1).count());
        o.addProperty("shortVideoNum", all("boxes").filter(b -> n(b, "userId") == id && n(b, "videoMark") == 2).count());
        o.addProperty("workNum", all("posts").filter(p -> n(p, "userId") == id).count());
        return o;
    }

    private JsonObject video(JsonObject box) {
        return video(box, 1);
    }

    /** A box with one of its episodes: the row of VideoBean, IndexRecentupBean and SearchIndexBean. */
    private JsonObject video(JsonObject box, int episode) {
        JsonObject v = box.deepCopy();
        int videoId = n(box, "boxId") * 1000 + episode;
        v.addProperty("videoId", videoId);
        v.addProperty("title", n(box, "episodeNum") > 1 ? s(box, "boxTitle") + " 第" + episode + "集" : s(box, "boxTitle"));
        v.addProperty("videoUrl", "/v/" + videoId + ".m3u8");
        v.addProperty("attention", in("follows", n(box, "userId")));
        v.add("nickName", find("users", "userId", n(box, "userId")).get("nickName"));
        v.addProperty("adType", 0);
        return v;
    }

    /** A home index section; BoxListBean keeps the actors under "data". */
    private JsonObject section(int category, Stream<JsonObject> boxes) {
        JsonObject s = wrap("boxList", arr(boxes.limit(6).map(b -> {
            JsonObject v = video(b);
            v.add("data", b.get("actor"));
            return v;
        })));
        s.addProperty("category", category);
        return s;
    }

    private JsonObject meet(JsonObject m) {
        JsonObject o = m.deepCopy();
        boolean open = unlocked.contains(n(m, "id"));
        o.add("contactDtl", open ? o.get("contact") : JsonNull.INSTANCE);
        o.remove("contact");
        o.addProperty("unlocked", open);
        return o;
    }

    private JsonObject post(JsonObject p) {
        JsonObject o = withUser(p);
        boolean like = in("likes", n(p, "dynamicId"));
        o.addProperty("like", like);
        o.addProperty("likeNum", n(p, "likeNum") + (like ? 1 : 0));
        return o;
    }

    // ---- JSON helpers

    private static int n(JsonObject o, String k) {
        return o.get(k).getAsInt();
    }

    private static String s(JsonObject o, String k) {
        return o.get(k).getAsString();
    }

    private static Comparator<JsonObject> desc(String key) {
        return Comparator.comparingInt((JsonObject o) -> n(o, key)).reversed();
    }

    private static Stream<Integer> ids(JsonArray a) {
        return a.asList().stream().map(JsonElement::getAsInt);
    }

    private static boolean has(JsonArray a, int id) {
        return ids(a).anyMatch(x -> x == id);
    }

    private static boolean anyEquals(JsonArray a, String value) {
        return a.asList().stream().anyMatch(e -> e.getAsString().equals(value));
    }

    private static boolean anyContains(JsonArray a, String key, String w) {
        return a.asList().stream().anyMatch(e -> s(e.getAsJsonObject(), key).contains(w));
    }

    private static boolean match(Req r, String key, int value) {
        return r.i(key) == 0 || r.i(key) == value;
    }

    /** A comic or novel of the station or class "id" sent, with the tag "tagId" if one is sent. */
    private static boolean listed(Req r, JsonObject c) {
        return (has(c.getAsJsonArray("stationIds"), r.i("id")) || has(c.getAsJsonArray("classIds"), r.i("id")))
                && match(r, "tagId", n(c, "tagId"));
    }

    private static Stream<JsonObject> page(Req r, Stream<JsonObject> rows, int size) {
        int pageSize = r.i("pageSize", size);
        return rows.skip((long) (Math.max(1, r.i("page", 1)) - 1) * pageSize).limit(pageSize);
    }

    private static <T extends JsonElement> JsonArray arr(Stream<T> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject data(Stream<JsonObject> rows) {
        return wrap("data", arr(rows));
    }

    private static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A request's parameters: the query, a JSON or form body, and the raw body for multipart. */
    private static class Req {
        final Map<String, String> p = new HashMap<>();
        final byte[] body;
        final String type;

        Req(HttpExchange ex) throws IOException {
            body = ex.getRequestBody().readAllBytes();
            type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            parse(ex.getRequestURI().getRawQuery());
            if (type.contains("json") && body.length > 0) {
                JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject().entrySet().stream().filter(e -> !e.getValue().isJsonNull())
                        .forEach(e -> p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            } else if (type.contains("x-www-form-urlencoded")) {
                parse(new String(body, UTF_8));
            }
        }

        private void parse(String query) {
            if (query == null) {
                return;
            }
            for (String kv : query.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) {
                    p.put(URLDecoder.decode(kv.substring(0, eq), UTF_8), URLDecoder.decode(kv.substring(eq + 1), UTF_8));
                }
            }
        }

        int i(String key, int def) {
            String v = p.get(key);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        int i(String key) {
            return i(key, 0);
        }

        String s(String key) {
            return p.getOrDefault(key, "");
        }

        boolean b(String key) {
            return Boolean.parseBoolean(p.get(key));
        }

        /** The bytes of the multipart field "file". */
        byte[] filePart() {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String s = new String(body, ISO_8859_1);
            int field = s.indexOf("name=\"file\"");
            if (field < 0) {
                throw new ApiError(400, "缺少文件");
            }
            int start = s.indexOf("\r\n\r\n", field) + 4;
            return Arrays.copyOfRange(body, start, s.indexOf("\r\n" + boundary, start));
        }
    }
}
