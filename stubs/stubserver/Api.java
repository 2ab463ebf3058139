// Stand-in for the app's backend API server: the routes of manager/ApiService.kt and their handlers, working on
// in-memory state seeded from seed.json. Field names follow the app's entity classes (BaseBean.data payloads).
package stubserver;

import com.google.gson.*;
import com.ibm.icu.util.ChineseCalendar;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import stubserver.StubServer.Err;
import stubserver.StubServer.Req;

final class Api {
  interface H { JsonElement run(Req r); }
  final StubServer srv;
  final Map<String, H> routes = new HashMap<>();
  final SecureRandom rnd = new SecureRandom();
  final JsonObject sys, seed;
  final Map<String, JsonObject> users = new LinkedHashMap<>(), orders = new LinkedHashMap<>(), ties = new LinkedHashMap<>(),
      goods = new LinkedHashMap<>(), addrs = new LinkedHashMap<>(), gorders = new LinkedHashMap<>(), courses = new LinkedHashMap<>(),
      lives = new LinkedHashMap<>(), talks = new LinkedHashMap<>(), pays = new LinkedHashMap<>();
  final Map<String, String> tokens = new HashMap<>();
  final Map<String, byte[][]> files = new HashMap<>();
  final Set<String> follows = new HashSet<>(), reminds = new HashSet<>(), bought = new HashSet<>(), likes = new HashSet<>();
  final List<JsonObject> cats = new ArrayList<>(), reviews = new ArrayList<>(), shares = new ArrayList<>(), news = new ArrayList<>(),
      offers = new ArrayList<>(), replies = new ArrayList<>(), cart = new ArrayList<>(), coupons = new ArrayList<>(),
      feedback = new ArrayList<>(), logs = new ArrayList<>(), talkReplies = new ArrayList<>(), greviews = new ArrayList<>(),
      sales = new ArrayList<>(), fastReplies = new ArrayList<>(), collegeReviews = new ArrayList<>(), aftersales = new ArrayList<>();
  final Map<String, JsonObject> members = new HashMap<>(), cards = new LinkedHashMap<>();
  final Map<String, String> appointments = new HashMap<>(); // master|user -> "yyyy-MM-dd HH:mm"
  final Map<String, JsonObject> axb = new HashMap<>(); // virtual number bindings: aparty|bparty -> {message: binding id, number}
  int seq = 5000;

  Api(StubServer srv, JsonObject seed) {
    this.srv = srv; this.seed = seed; sys = seed.getAsJsonObject("system");
    for (JsonElement e : seed.getAsJsonArray("categories")) cats.add(e.getAsJsonObject());
    for (JsonElement e : seed.getAsJsonArray("users")) { var u = e.getAsJsonObject(); users.put(g(u, "UID"), u); def(u, "Balance", "0.00"); def(u, "Credit", "0"); def(u, "CreateTime", now()); }
    load("reviews", reviews, null); load("shares", shares, null); load("news", news, null); load("offers", offers, null);
    load("ties", null, ties); load("tieReplies", replies, null); load("goods", null, goods); load("courses", null, courses);
    load("lives", null, lives); load("talks", null, talks); load("coupons", coupons, null);
    for (JsonElement e : seed.getAsJsonArray("follows")) follows.add(e.getAsString());
    routes();
  }

  void load(String key, List<JsonObject> l, Map<String, JsonObject> m) {
    JsonArray a = seed.getAsJsonArray(key);
    if (a == null) return;
    for (JsonElement e : a) {
      var o = e.getAsJsonObject();
      if (l != null) l.add(o); else m.put(o.entrySet().iterator().next().getValue().getAsString(), o);
    }
  }

  // ---------------------------------------------------------------- helpers
  static String g(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
  static void def(JsonObject o, String k, String v) { if (!o.has(k)) put(o, k, v); }
  static JsonObject o(Object... kv) {
    var o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
    return o;
  }
  static void put(JsonObject o, String k, Object v) {
    if (v == null) o.add(k, JsonNull.INSTANCE);
    else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
    else if (v instanceof Collection) { JsonArray a = ja(); for (Object x : (Collection<?>) v) a.add(x instanceof JsonElement ? (JsonElement) x : new JsonPrimitive(String.valueOf(x))); o.add(k, a); }
    else if (v instanceof Number || v instanceof Boolean) o.add(k, v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive((Boolean) v));
    else o.addProperty(k, String.valueOf(v));
  }
  /** Copies the named fields (comma-separated; "A=B" renames B to A). */
  static JsonObject pick(JsonObject src, String keys) {
    var o = new JsonObject();
    for (String k : keys.split(",")) {
      String[] p = k.trim().split("=");
      JsonElement e = src.get(p.length > 1 ? p[1] : p[0]);
      o.add(p[0], e == null ? JsonNull.INSTANCE : e.deepCopy());
    }
    return o;
  }
  /** For entity classes the project doesn't hold yet: each key also under its lower/upper-first-letter spelling. */
  static JsonObject dual(JsonObject src) {
    var o = new JsonObject();
    for (Map.Entry<String, JsonElement> e : src.entrySet()) {
      var k = e.getKey(); JsonElement v = e.getValue();
      if (v.isJsonObject()) v = dual(v.getAsJsonObject());
      else if (v.isJsonArray()) { JsonArray a = ja(); for (JsonElement x : v.getAsJsonArray()) a.add(x.isJsonObject() ? dual(x.getAsJsonObject()) : x); v = a; }
      o.add(k, v);
      if (!k.isEmpty()) {
        String lo = Character.toLowerCase(k.charAt(0)) + k.substring(1), up = Character.toUpperCase(k.charAt(0)) + k.substring(1);
        if (!o.has(lo)) o.add(lo, v); if (!o.has(up)) o.add(up, v);
      }
    }
    return o;
  }
  static String now() { return StubServer.now(); }
  static JsonArray ja() { return new JsonArray(); }
  static JsonArray arr(Collection<? extends JsonElement> l) { JsonArray a = ja(); l.forEach(a::add); return a; }
  static JsonArray strs(String csv) { JsonArray a = ja(); for (String s : csv.split(",")) if (!s.trim().isEmpty()) a.add(s.trim()); return a; }
  static JsonArray jsonList(String s) {
    if (s == null || s.isEmpty()) return ja();
    try { JsonElement e = JsonParser.parseString(s); if (e.isJsonArray()) return e.getAsJsonArray(); } catch (Exception ignored) { }
    return strs(s);
  }
  static <T> JsonObject page(List<T> all, Req r, Function<T, JsonElement> f) { return page(all, r, f, 10); }
  static <T> JsonObject page(List<T> all, Req r, Function<T, JsonElement> f, int size) {
    int p = Math.max(1, r.i("p", 1)), from = (p - 1) * size;
    JsonArray a = ja();
    for (int i = from; i < Math.min(all.size(), from + size); i++) a.add(f.apply(all.get(i)));
    return o("pages", (all.size() + size - 1) / size, "list", a);
  }
  static BigDecimal num(String s) { try { return new BigDecimal(s.trim()); } catch (Exception e) { return BigDecimal.ZERO; } }
  static String money(BigDecimal b) { return b.setScale(2, RoundingMode.HALF_UP).toPlainString(); }
  String id(String prefix) { return prefix + (++seq); }
  static boolean like(String hay, String kw) { return kw.isEmpty() || hay.toLowerCase(Locale.ROOT).contains(kw.toLowerCase(Locale.ROOT)); }

  JsonObject user(Req r) {
    var t = Optional.ofNullable(r.h.getFirst("token")).orElse(Optional.ofNullable(r.h.getFirst("ztmtoken")).orElse(""));
    var auth = Optional.ofNullable(r.h.getFirst("Authorization")).orElse("");
    if (t.isEmpty() && auth.startsWith("Bearer ")) t = auth.substring(7).trim();
    if (t.isEmpty()) t = r.s("ztmtoken", r.s("token"));
    return tokens.containsKey(t) ? users.get(tokens.get(t)) : null; // only a token this server issued (the app sends one with its uid)
  }
  JsonObject me(Req r) { var u = user(r); if (u == null) throw new Err("44001", "请先登录"); return u; }
  JsonObject master(String uid) { var u = users.get(uid); if (u == null || !g(u, "Utype").equals("2")) throw new Err("40004", "老师不存在"); return u; }
  boolean isMaster(JsonObject u) { return u != null && g(u, "Utype").equals("2"); }
  boolean isAdmin(JsonObject u) { return u != null && g(u, "Utype").equals("3"); }
  JsonObject cat(String dpid) { return cats.stream().filter(c -> g(c, "DPID").equals(dpid)).findFirst().orElse(null); }
  String catName(String dpid) { var c = cat(dpid); return c == null ? "" : g(c, "DPName"); }
  List<JsonObject> masters() { return users.values().stream().filter(this::isMaster).collect(Collectors.toList()); }
  int fans(String muid) { return (int) follows.stream().filter(f -> f.endsWith("|" + muid)).count(); }
  String fansNum(JsonObject m) { return String.valueOf(num(g(m, "BaseFans")).intValue() + fans(g(m, "UID"))); }
  String price(JsonObject m, String dpid) {
    for (JsonElement e : m.getAsJsonArray("products")) if (g(e.getAsJsonObject(), "DPID").equals(dpid)) return g(e.getAsJsonObject(), "Price");
    return "";
  }
  String score(String muid) {
    List<JsonObject> rs = reviews.stream().filter(x -> g(x, "MUID").equals(muid)).collect(Collectors.toList());
    if (rs.isEmpty()) return "5.0";
    return num(String.valueOf(rs.stream().mapToDouble(x -> num(g(x, "Level")).doubleValue()).average().orElse(5))).setScale(1, RoundingMode.HALF_UP).toPlainString();
  }
  JsonObject masterCard(JsonObject m) {
    var o = pick(m, "UID,ByName,PhotoURL,Title,Resume,Rank,RankName,Torder,Featured,IsBusy,IsVerify,IsNew,Area,City,CoverUrl,GPSmap");
    put(o, "MScore", score(g(m, "UID"))); put(o, "FansNum", fansNum(m));
    put(o, "NickName", g(m, "NickName")); o.add("MasterTag", m.get("Label"));
    return o;
  }
  JsonObject publicUser(JsonObject u) { return pick(u, "UID,NickName,PhotoURL,Utype,Sex"); }
  String nick(String uid) { var u = users.get(uid); return u == null ? "" : g(u, isMaster(u) ? "ByName" : "NickName"); }
  String photo(String uid) { return g(users.get(uid), "PhotoURL"); }
  /** The word for a sex code (1 男, 2 女, 0 未知), for the screens that print the field as it comes. */
  static String sexWord(String s) { return s.equals("1") ? "男" : s.equals("2") ? "女" : s.equals("0") ? "未知" : s; }
  /** A birthday's lunar date in the app's own form (MyTimeUtils' lunarCalendarString2, 一九九零年四月十八日 08:30), from ICU4J's Chinese calendar; "" for no date. */
  static String lunar(String birthday) {
    String[] p = birthday.split(" ", 2); ChineseCalendar c;
    try { c = new ChineseCalendar(new java.text.SimpleDateFormat("yyyy-MM-dd").parse(p[0])); } catch (java.text.ParseException e) { return ""; }
    String d = "零一二三四五六七八九十", y = ""; // year 1 of the first 60-year cycle (ERA) is 2637 BCE
    for (char ch : String.valueOf((c.get(ChineseCalendar.ERA) - 1) * 60 + c.get(ChineseCalendar.YEAR) - 2637).toCharArray()) y += d.charAt(ch - '0');
    IntFunction<String> n = i -> i <= 10 ? "" + d.charAt(i) : i < 20 ? "十" + d.charAt(i - 10) : i % 10 == 0 ? d.charAt(i / 10) + "十" : "廿" + d.charAt(i - 20);
    return (y + "年" + (c.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + n.apply(c.get(ChineseCalendar.MONTH) + 1) + "月" + n.apply(c.get(ChineseCalendar.DAY_OF_MONTH)) + "日 " + (p.length > 1 ? p[1] : "")).trim();
  }
  void log(String uid, String kind, String amount, String desc, String status) {
    logs.add(o("FID", id("F"), "UID", uid, "kind", kind, "Amount", amount, "Credit", amount, "Description", desc, "Status", status, "Ftype", status, "CreateTime", now()));
  }

  JsonElement call(Req r) {
    H h = routes.get(r.method + " " + r.path);
    if (h == null) h = routes.get("* " + r.path);
    if (h == null) throw new Err("40404", "接口未实现: " + r.method + " " + r.path);
    return h.run(r);
  }
  void on(String key, H h) { routes.put(key, h); }
  static final JsonObject EMPTY = new JsonObject();

  byte[][] file(String path) {
    if (path.startsWith("img/")) return new byte[][]{"image/png".getBytes(), Img.png(path)};
    return files.get(path);
  }

  // ---------------------------------------------------------------- test hooks
  void credit(String uid, String amount) {
    var u = users.get(uid);
    if (u == null) throw new IllegalArgumentException("no user " + uid);
    put(u, "Balance", money(num(g(u, "Balance")).add(num(amount))));
    log(uid, "YE", amount, "测试充值", "0");
  }
  void markShipped(String soid) { // the merchant ships a paid goods order (not in the app)
    var go = gorders.get(soid);
    if (go == null || !g(go, "status").equals("1")) throw new IllegalArgumentException("no paid goods order " + soid);
    put(go, "status", "2"); put(go, "statusStr", "待收货"); put(go, "delivery", "1");
  }
  void markPaid(String id) {
    var p = pays.get(id);
    if (p == null) for (JsonObject x : pays.values()) if (g(x, "order_no").equals(id) || g(x, "ref").equals(id)) p = x;
    if (p == null && orders.containsKey(id)) p = payable("DD", id, g(orders.get(id), "UID"), g(orders.get(id), "PayAmount"));
    if (p == null && gorders.containsKey(id)) p = payable("SP", id, g(gorders.get(id), "uid"), g(gorders.get(id), "total_money"));
    if (p == null) throw new IllegalArgumentException("no order " + id);
    settle(p);
  }

  // ---------------------------------------------------------------- payables: every thing that can be paid
  JsonObject payable(String type, String ref, String uid, String amount) {
    for (JsonObject p : pays.values()) if (g(p, "ref").equals(ref) && g(p, "type").equals(type) && g(p, "uid").equals(uid) && !g(p, "paid").equals("1")) { put(p, "amount", amount); return p; }
    var p = o("id", id("P"), "type", type, "ref", ref, "uid", uid, "amount", amount, "paid", "0", "order_no", ref);
    pays.put(g(p, "id"), p);
    return p;
  }
  JsonObject findPayable(String ref, String uid) {
    JsonObject f = null;
    for (JsonObject p : pays.values()) if ((g(p, "ref").equals(ref) || g(p, "id").equals(ref)) && (uid == null || g(p, "uid").equals(uid))) { f = p; if (!g(p, "paid").equals("1")) return p; }
    return f;
  }
  void settle(JsonObject p) {
    if (g(p, "paid").equals("1")) return;
    put(p, "paid", "1");
    String ref = g(p, "ref"), uid = g(p, "uid");
    var u = users.get(uid);
    switch (g(p, "type")) {
      case "DD": case "ZS": { var od = orders.get(ref); if (od != null && g(od, "Status").equals("0")) { put(od, "Status", g(od, "Kind").equals("ZS") ? "3" : "1"); put(od, "PayTime", now()); } break; }
      case "SP": { var go = gorders.get(ref); if (go != null) { put(go, "status", "1"); put(go, "statusStr", "待发货"); put(go, "payment", "1"); put(go, "delivery", "0"); } break; }
      case "KC": bought.add(uid + "|" + ref); break;
      case "JF": if (u != null) { put(u, "Credit", String.valueOf(num(g(u, "Credit")).intValue() + num(g(p, "coin")).intValue())); log(uid, "JF", g(p, "coin"), "购买太极铢", "0"); } break;
      case "CZ": if (u != null) { put(u, "Balance", money(num(g(u, "Balance")).add(num(g(p, "amount"))))); log(uid, "YE", g(p, "amount"), "余额充值", "0"); } break;
      case "BM": { var x = reviews.stream().filter(v -> g(v, "DOID").equals(g(p, "extra")) || g(v, "DRID").equals(g(p, "extra"))).findFirst().orElse(null);
        if (x != null) put(x, "hidden", "1"); else if (u != null) put(u, "RankRefresh", now()); break; }
      case "XF": { var od = orders.get(ref); if (od != null) put(od, "VoiceDuration", String.valueOf(num(g(od, "VoiceDuration")).intValue() + num(g(p, "duration")).intValue())); break; }
      default:
    }
  }
  /** Balance pay: spends the user's balance; fails when it is short. */
  JsonElement payBalance(Req r) {
    var u = me(r);
    String doid = r.need("doid", "订单号"), type = r.s("type");
    JsonObject p;
    if (type.equals("JF")) {
      var coin = coinFor(doid);
      if (coin == null) throw new Err("40010", "充值金额有误");
      p = payable("JF", "JF" + doid + "-" + g(u, "UID") + "-" + (++seq), g(u, "UID"), g(coin, "amount"));
      put(p, "coin", g(coin, "coin"));
    } else {
      p = findPayable(doid, g(u, "UID"));
      if (p == null && orders.containsKey(doid)) p = payable("DD", doid, g(orders.get(doid), "UID"), g(orders.get(doid), "PayAmount"));
      if (p == null && gorders.containsKey(doid)) p = payable("SP", doid, g(gorders.get(doid), "uid"), g(gorders.get(doid), "total_money"));
      if (p == null) throw new Err("40011", "订单不存在");
    }
    if (!g(p, "uid").equals(g(u, "UID"))) throw new Err("40012", "订单不属于当前用户");
    if (g(p, "paid").equals("1")) throw new Err("40013", "订单已支付");
    BigDecimal bal = num(g(u, "Balance")), amt = num(g(p, "amount"));
    if (bal.compareTo(amt) < 0) throw new Err("40014", "余额不足");
    put(u, "Balance", money(bal.subtract(amt)));
    log(g(u, "UID"), "YE", "-" + money(amt), paidFor(p), "1");
    settle(p);
    return null;
  }
  /** What a payment was for, in the app's words: the screen, title or choice each kind is paid from. */
  String paidFor(JsonObject p) {
    String ref = g(p, "ref");
    switch (g(p, "type")) {
      case "DD": return (g(orders.get(ref), "Kind").equals("ZS") ? "赞赏老师 " : "咨询订单 ") + ref;
      case "SP": return "饰品订单 " + ref;
      case "KC": return "购买课程 " + g(courses.get(ref), "Title");
      case "XF": return "极速延时沟通 " + ref;
      case "BM": return g(p, "extra").isEmpty() ? "刷新排名" : "隐藏评价";
      case "JF": return "太极铢充值";
      default: return "余额支付 " + ref;
    }
  }
  JsonObject coinFor(String amount) {
    for (JsonElement e : seed.getAsJsonObject("coins").getAsJsonArray("2")) if (num(g(e.getAsJsonObject(), "amount")).compareTo(num(amount)) == 0) return e.getAsJsonObject();
    return null;
  }
  /** Third-party pay (WeChat, Alipay, PayPal, quick pay): a pay request is made; it stays unpaid. */
  JsonElement payMsg(Req r) {
    var u = me(r);
    String type = r.s("type"), no = r.s("order_no");
    var p = no.isEmpty() ? null : findPayable(no, g(u, "UID"));
    if (p == null) {
      var amt = money(num(r.s("amount", "0")).divide(BigDecimal.valueOf(100)));
      p = payable(type.isEmpty() ? "CZ" : type, no.isEmpty() ? id("PAY") : no, g(u, "UID"), amt);
      if (type.equals("JF")) { var c = coinFor(r.s("sbmid")); if (c != null) { put(p, "coin", g(c, "coin")); put(p, "amount", g(c, "amount")); } }
    }
    put(p, "channel", r.s("channel"));
    var nonce = Long.toHexString(rnd.nextLong());
    return dual(o("appid", "", "partnerid", "", "prepayid", "prepay_" + g(p, "id"), "package", "Sign=WXPay", "packageX", "Sign=WXPay",
        "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "",
        "chargeString", "out_trade_no=" + g(p, "id") + "&total_amount=" + g(p, "amount"), "order_no", g(p, "id"), "status", "unpaid", "paid", "0"));
  }

  // ---------------------------------------------------------------- routes
  void routes() {
    // ---- start path and login
    on("GET Divine/Login/systemInfo", r -> { var s = sys.deepCopy(); put(s, "androidOpen", r.s("open", "1").equals("0") ? "0" : g(sys, "androidOpen")); var u = user(r);
      if (u != null) { put(s, "TotalCredit", g(u, "Credit")); } return s; });
    on("GET Divine/Login/register", r -> seed.get("areas"));
    on("GET Divine/Login/smsVcode", r -> sms(r));
    on("GET Divine/Users/appVerificationCode", r -> { r.need("cellphone", "手机号"); return null; });
    on("POST Divine/Login/userAutoRegister", r -> {
      var phone = r.need("cellphone", "手机号"); var code = r.need("vcode", "验证码");
      checkCode(phone, code);
      var u = byPhone(phone);
      if (u == null) {
        u = o("UID", id("1"), "CellPhone", phone, "NickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)), "PhotoURL", "{BASE}img/avatar.png",
            "Utype", "1", "Sex", "0", "Balance", "0.00", "Credit", "0", "UserRank", "0", "IsNewUser", "1", "Source", r.s("source"), "channel", r.s("channel"),
            "Country", r.s("areacode", "86"), "CreateTime", now());
        users.put(g(u, "UID"), u);
      }
      return login(u);
    });
    on("POST Divine/Login/login", r -> {
      var phone = r.need("cellphone", "手机号"); var pw = r.need("password", "密码");
      var u = byPhone(phone);
      if (u == null || !pw.equals(g(u, "Password"))) throw new Err("40020", "账号或密码错误");
      return login(u);
    });
    on("POST Divine/Login/userJverificationRegister", r -> { r.need("token", "token"); throw new Err("40021", "一键登录不可用，请使用短信验证码登录"); });
    on("POST Divine/login/findPassword", r -> {
      var phone = r.need("cellphone", "手机号"); checkCode(phone, r.need("vcode", "验证码"));
      var u = byPhone(phone); if (u == null) throw new Err("40022", "该手机号未注册");
      put(u, "Password", r.need("password", "密码")); return null;
    });
    on("POST Divine/Login/registerInfo", r -> {
      var u = me(r); profile(u, r);
      long unpaid = orders.values().stream().filter(x -> g(x, "UID").equals(g(u, "UID")) && g(x, "Status").equals("0")).count();
      return o("UnpaidOrderNumber", String.valueOf(unpaid));
    });
    on("POST Divine/Users/userInfo", r -> { profile(me(r), r); return null; });
    on("GET Divine/Users/userInfo", r -> mine(me(r)));
    on("POST Divine/Users/userAccount", r -> account(r));
    on("POST Divine/Users/userHeadInfo", r -> { JsonArray a = ja();
      for (String id : r.s("uids").split(",")) { var u = users.get(id.trim()); if (u != null) { var x = publicUser(u); if (isMaster(u)) put(x, "NickName", g(u, "ByName")); put(x, "Rank", g(u, "Rank")); put(x, "RemarkName", ""); a.add(x); } }
      return a; });

    // ---- home, discovery, search
    on("GET Divine/Products/home", r -> home(r));
    on("GET Divine/Products/productList", r -> {
      Map<String, JsonArray> groups = new LinkedHashMap<>();
      for (JsonObject c : cats) groups.computeIfAbsent(g(c, "group"), k -> ja()).add(pick(c, "DPName,Summary,DPID"));
      JsonArray a = ja(); groups.forEach((k, v) -> a.add(o("title", k, "data", v)));
      return o("Product", a, "Prompt", "");
    });
    on("GET Divine/Products/searchData", r -> search(r));
    on("GET Divine/Service/searchMaster", r -> { var kw = r.s("keyword"); JsonArray a = ja();
      for (JsonObject m : masters()) if (like(g(m, "ByName") + g(m, "Resume"), kw)) { JsonArray d = ja();
        for (JsonElement e : m.getAsJsonArray("products")) { var p = e.getAsJsonObject(); var c = cat(g(p, "DPID"));
          d.add(o("ARName", g(m, "Area"), "DPID", g(p, "DPID"), "DPName", g(c, "DPName"), "Resume", g(c, "Summary"), "Scale", 100, "ImageURL", g(c, "ImageURL"), "Price", g(p, "Price"), "MUID", g(m, "UID"))); }
        a.add(o("UID", g(m, "UID"), "ByName", g(m, "ByName"), "Data", d)); }
      var u = user(r); return o("list", a, "balance", u == null ? "0.00" : g(u, "Balance")); });
    on("GET Divine/College/newsList", r -> { String nt = r.s("ntid"), kw = r.s("keyword");
      return page(news.stream().filter(n -> (nt.isEmpty() || g(n, "NTID").equals(nt)) && like(g(n, "Title"), kw)).collect(Collectors.toList()), r,
          n -> pick(n, "NID,NTID,Title,Summary,ImageURL,ReadCount,ReviewNum,LikeNum,FavourNum,CreateTime")); });
    on("GET Divine/Activity/activityList", r -> { var u = user(r); return page(offers, r, x -> { var y = pick(x, "MID,Type,Title,Summary,PhotoUrl,Url,Source,EndTime");
      put(y, "IsEnd", g(x, "EndTime").compareTo(now()) < 0 ? "1" : "0"); return y; }); });
    on("GET Divine/Users/rankMasterList", r -> { var type = r.s("type", "1");
      Comparator<JsonObject> c = type.equals("2") ? Comparator.comparingInt(m -> -num(fansNum(m)).intValue()) : type.equals("3") ? Comparator.comparingDouble(m -> -num(score(g(m, "UID"))).doubleValue()) : Comparator.comparingInt(m -> -num(g(m, "Torder")).intValue());
      JsonArray a = ja(); masters().stream().sorted(c).forEach(m -> { var x = masterCard(m); put(x, "BPRate", "100%"); a.add(x); }); return a; });
    on("GET Divine/Users/rankMaster", r -> { JsonArray types = ja(), lists = ja();
      for (String[] t : new String[][]{{"1", "人气榜"}, {"2", "粉丝榜"}, {"3", "好评榜"}}) { types.add(o("ID", t[0], "Name", t[1], "Icon", "{BASE}img/rank" + t[0] + ".png"));
        List<JsonObject> ms = masters(); ms.sort(t[0].equals("2") ? Comparator.comparingInt(m -> -num(fansNum(m)).intValue()) : t[0].equals("3") ? Comparator.comparingDouble(m -> -num(score(g(m, "UID"))).doubleValue()) : Comparator.comparingInt(m -> -num(g(m, "Torder")).intValue()));
        lists.add(o("ID", t[0], "Name", t[1], "List", arr(ms.stream().map(this::listItem).collect(Collectors.toList())))); }
      return o("Type", types, "List", lists); });

    // ---- masters
    on("GET Divine/Users/mastersList", this::masterList);
    on("GET Divine/Users/productMastersList", this::masterList);
    on("GET Divine/Users/masterInfo", r -> masterInfo(r));
    on("POST Divine/Users/userCollect", r -> { var u = me(r); var mid = r.need("did", "老师ID"); master(mid);
      String k = g(u, "UID") + "|" + mid, act = r.s("act");
      if (act.equals("1") || (act.isEmpty() && follows.contains(k))) follows.remove(k); else follows.add(k);
      return null; });
    on("GET Divine/Users/userCollect", r -> { var u = me(r); var uid = g(u, "UID");
      List<JsonObject> l = r.s("type").equals("98")
          ? follows.stream().filter(f -> f.endsWith("|" + uid)).map(f -> users.get(f.split("\\|")[0])).filter(Objects::nonNull).collect(Collectors.toList())
          : follows.stream().filter(f -> f.startsWith(uid + "|")).map(f -> users.get(f.split("\\|")[1])).filter(Objects::nonNull).collect(Collectors.toList());
      return page(l, r, x -> isMaster(x) ? listItem(x) : pick(x, "UID,NickName,PhotoURL,CreateTime")); }); // fans (98) are users
    on("GET Divine/Users/masterOnline", r -> { var u = me(r); JsonArray a = ja(); int i = 0;
      for (String k : reminds) if (k.startsWith(g(u, "UID") + "|")) { var m = users.get(k.split("\\|")[1]); if (m != null) a.add(o("ByName", g(m, "ByName"), "Featured", g(m, "Featured"), "ID", ++i, "PhotoURL", g(m, "PhotoURL"), "Torder", num(g(m, "Torder")).intValue(), "UID", g(m, "UID"))); }
      return o("pages", 1, "list", a); });
    on("POST Divine/Users/masterOnline", r -> { var u = me(r); if (!r.s("make_time").isEmpty()) { // a master books a talk time with the user (muid)
        if (!isMaster(u)) throw new Err("40005", "您不是大师"); var who = users.get(r.need("muid", "用户ID")); if (who == null) throw new Err("40006", "用户不存在");
        appointments.put(g(u, "UID") + "|" + g(who, "UID"), r.s("make_time")); return null; }
      var k = g(u, "UID") + "|" + master(r.need("muid", "老师ID")).get("UID").getAsString();
      if (!reminds.remove(k)) reminds.add(k); return null; });
    on("POST Divine/Users/userMasterOnline", r -> { var u = me(r); var m = r.s("muid", r.s("uid")); if (m.isEmpty()) throw new Err("40002", "老师ID不能为空"); reminds.add(g(u, "UID") + "|" + m); return null; });
    on("GET Divine/Users/chatRecommendMaster", r -> { JsonArray a = ja(); masters().stream().filter(m -> g(m, "Featured").equals("1")).limit(4).forEach(m -> a.add(dual(masterCard(m))));
      return dual(o("title", "为您推荐", "list", a)); });
    on("GET Divine/Users/userShareData", r -> { var mid = r.s("muid"); var m = users.get(mid);
      return dual(o("path", "{BASE}img/share_" + (m == null ? "app" : mid) + ".png", "url", "{BASE}img/share_" + (m == null ? "app" : mid) + ".png", "image", "{BASE}img/share_" + (m == null ? "app" : mid) + ".png", "title", m == null ? g(sys, "ShareTitle") : g(m, "ByName"), "shareUrl", g(sys, "ShareURL"))); });
    on("GET Divine/Orders/orderReview", r -> { var mid = r.need("muid", "老师ID"); var m = master(mid);
      var flag = r.s("flag"); List<JsonObject> l = reviews.stream().filter(x -> g(x, "MUID").equals(mid) && !g(x, "hidden").equals("1") && (flag.isEmpty() || flag.equals("0") || g(x, "Flag").equals(flag) || (flag.equals("1") && num(g(x, "Level")).intValue() >= 4) || (flag.equals("2") && num(g(x, "Level")).intValue() < 4))).collect(Collectors.toList());
      var res = page(l, r, this::reviewOut);
      res.add("minfo", o("Accuracy", avg(l, "Accuracy"), "ByName", g(m, "ByName"), "Manner", avg(l, "Manner"), "Respond", avg(l, "Respond"))); return res; });
    on("GET Divine/Orders/orderAdmire", r -> { var u = me(r); var m = master(r.need("muid", "老师ID"));
      List<JsonObject> tips = orders.values().stream().filter(x -> g(x, "Kind").equals("ZS") && g(x, "MUID").equals(g(m, "UID")) && g(x, "Status").equals("3")).collect(Collectors.toList()); // paid tips
      long n = tips.stream().map(x -> g(x, "UID")).distinct().count(); var sum = tips.stream().map(x -> num(g(x, "PayAmount"))).reduce(BigDecimal.ZERO, BigDecimal::add);
      return o("ByName", g(m, "ByName"), "PhotoURL", g(m, "PhotoURL"), "Balance", g(u, "Balance"), "AdmireNum", String.valueOf(n), "AdmireAmount", money(sum), "Reward", strs("6.66,8.88,18.88,66.66")); });
    on("POST Divine/Orders/orderAdmire", r -> { var u = me(r); var m = master(r.need("muid", "老师ID"));
      BigDecimal amt = num(r.need("amount", "金额")); if (amt.signum() <= 0) throw new Err("40030", "金额有误");
      var od = newOrder(u, m, r.s("dpid", "0"), money(amt)); put(od, "Kind", "ZS"); put(od, "Content", r.s("content"));
      var p = payable("DD", g(od, "DOID"), g(u, "UID"), money(amt)); put(p, "muid", g(m, "UID"));
      return dual(o("DOID", g(od, "DOID"), "Amount", money(amt), "PayType", "DD")); });
    on("GET Divine/Users/masterRewardData", r -> { var m = master(r.need("muid", "老师ID")); JsonArray l = ja();
      for (JsonElement e : m.getAsJsonArray("products")) { var p = e.getAsJsonObject(); l.add(o("DPID", g(p, "DPID"), "MUID", g(m, "UID"), "DPName", catName(g(p, "DPID")), "Price", g(p, "Price"))); }
      JsonArray rw = ja(); for (int x : new int[]{10, 20, 50, 100}) rw.add(x);
      return o("ByName", g(m, "ByName"), "PhotoURL", g(m, "PhotoURL"), "reward", rw, "list", l); });
    on("GET Divine/Users/replaceMaster", r -> { var od = orders.get(r.need("doid", "订单号")); if (od == null) throw new Err("40011", "订单不存在");
      BigDecimal paid = num(g(od, "PayAmount")); JsonArray same = ja(), other = ja();
      for (JsonObject m : masters()) { if (g(m, "UID").equals(g(od, "MUID"))) continue; var pr = price(m, g(od, "DPID"));
        var x = masterCard(m); put(x, "DPID", pr.isEmpty() ? g(listItem(m), "DPID") : g(od, "DPID")); put(x, "Price", pr); put(x, "PriceDiff", pr.isEmpty() ? "" : money(num(pr).subtract(paid)));
        put(x, "PriceColor", "#f85f48"); (pr.isEmpty() ? other : same).add(x); }
      return o("list", same, "otherList", other, "noBirthdayList", ja(), "pages", 1); });
    on("POST Divine/Orders/orderReplaceMaster", r -> { var u = me(r); var od = ownOrder(u, r.need("doid", "订单号")); var m = master(r.need("muid", "老师ID"));
      if (price(m, g(od, "DPID")).isEmpty()) throw new Err("40644", "确认开单"); // a master without the order's item (其他老师): the app opens confirm order with the item replaceMaster lists for it
      if (g(od, "Continued").equals("1")) throw new Err("40034", "已继续测算，不能更换老师"); put(od, "MUID", g(m, "UID"));
      for (var a : aftersales) if (g(a, "DOID").equals(g(od, "DOID")) && g(a, "status").equals("0")) { put(od, "Status", g(a, "OldStatus")); put(a, "status", "1"); }
      od.remove("RemindRefund"); return null; }); // the change settles the reason step's after-sale request: the order stands as before

    // ---- consultation orders and pay
    on("POST Divine/Orders/confirmOrder", r -> confirmOrder(r));
    on("POST Divine/Orders/createOrder", r -> { var u = me(r); var od = ownOrder(u, r.need("doid", "订单号"));
      if (!g(od, "Status").equals("0")) throw new Err("40013", "订单已支付");
      BigDecimal amt = num(g(od, "Price")); var sb = r.s("sbmid");
      if (!sb.isEmpty()) { var c = coupons.stream().filter(x -> g(x, "sbmid").equals(sb) && g(x, "uid").equals(g(u, "UID")) && g(x, "status").equals("0")).findFirst().orElseThrow(() -> new Err("40032", "优惠券不可用"));
        if (amt.compareTo(num(g(c, "min_goods_amount"))) < 0) throw new Err("40033", "未达到优惠券使用门槛");
        amt = amt.subtract(num(g(c, "type_money"))).max(BigDecimal.ZERO); put(od, "sbmid", sb); }
      put(od, "PlanAmount", sb.isEmpty() ? "0" : money(num(g(od, "Price")).subtract(amt))); put(od, "PayAmount", money(amt)); put(od, "channel", r.s("channel"));
      payable("DD", g(od, "DOID"), g(u, "UID"), money(amt));
      return o("DOID", g(od, "DOID"), "Amount", money(amt), "Balance", g(u, "Balance"), "sbmid", sb, "payType", "DD"); });
    on("POST Divine/Orders/balanceOrderPay", r -> { JsonElement x = payBalance(r); var od = orders.get(r.s("doid"));
      if (od != null && !g(od, "sbmid").isEmpty()) coupons.stream().filter(c -> g(c, "sbmid").equals(g(od, "sbmid"))).forEach(c -> put(c, "status", "1")); return x; });
    on("POST Pay/Gaorenpay/index", this::payMsg);
    on("POST Pay/Adapay/index", r -> { JsonElement pm = payMsg(r); var p = pays.get(pm.getAsJsonObject().get("order_no").getAsString());
      return o("app_id", "", "created_time", String.valueOf(System.currentTimeMillis() / 1000), "description", "", "expend", o("req_seq_id", g(p, "id")), "id", "pay_" + g(p, "id"),
          "object", "payment", "order_no", g(p, "id"), "pay_amt", g(p, "amount"), "pay_channel", "fast_pay", "prod_mode", "true", "query_url", "", "status", "pending"); });
    on("GET Pay/Adapayclient/queryPayment", r -> { var id = r.need("payment_id", "支付单号").replaceFirst("^pay_", ""); var p = pays.get(id);
      if (p == null) throw new Err("40011", "支付单不存在"); if (!g(p, "paid").equals("1")) throw new Err("40040", "未支付"); return null; });
    on("POST Pay/Adapayclient/payConfirm", r -> { r.need("sms_code", "验证码"); throw new Err("40040", "快捷支付未完成，订单未支付"); });
    // quick-pay cards: a real-name member per user, then cards bound by an SMS code sent to the card's phone
    on("GET Pay/Adapayclient/member", r -> { var u = me(r); if (!members.containsKey(g(u, "UID"))) throw new Err("40050", "尚未实名"); return null; });
    on("POST Pay/Adapayclient/member", r -> { var u = me(r); var tel = r.need("tel_no", "手机号"); var name = r.need("true_name", "姓名"); var cert = r.need("cert_id", "身份证号");
      if (!cert.matches("[0-9]{17}[0-9Xx]")) throw new Err("40051", "身份证号格式不正确");
      var m = o("member_id", "M" + g(u, "UID"), "tel_no", tel, "true_name", name, "cert_id", cert, "status", "succeeded"); members.put(g(u, "UID"), m); return pick(m, "member_id,status"); });
    on("GET Pay/Adapayclient/card", r -> { var u = me(r); JsonArray f = ja(), a = ja();
      for (JsonObject c : cards.values()) if (g(c, "uid").equals(g(u, "UID")) && g(c, "status").equals("succeeded")) f.add(pick(c, "id,token_no,bank_name,card_id,tel_no,status"));
      for (JsonElement b : seed.getAsJsonArray("banks")) a.add(pick(b.getAsJsonObject(), "code,name"));
      return o("fast_cards", f, "auto_cards", a); });
    on("POST Pay/Adapayclient/card", r -> { var u = me(r); if (!members.containsKey(g(u, "UID"))) throw new Err("40050", "尚未实名");
      var no = r.need("card_id", "银行卡号").replace(" ", ""); var tel = r.need("tel_no", "手机号");
      if (!no.matches("[0-9]{12,19}")) throw new Err("40052", "银行卡号格式不正确");
      if (r.s("is_vip").equals("1") && (!r.s("vip_code").matches("[0-9]{3}") || r.s("expiration").isEmpty())) throw new Err("40053", "请填写信用卡安全码和有效期");
      if (cards.values().stream().anyMatch(c -> g(c, "uid").equals(g(u, "UID")) && g(c, "card_no").equals(no) && g(c, "status").equals("succeeded"))) throw new Err("40054", "该卡已绑定");
      String bank = "银行卡"; for (JsonElement b : seed.getAsJsonArray("banks")) if (no.startsWith(g(b.getAsJsonObject(), "bin"))) bank = g(b.getAsJsonObject(), "name");
      var c = o("id", id("BC"), "uid", g(u, "UID"), "card_no", no, "card_id", no.substring(0, 4) + " **** **** " + no.substring(no.length() - 4), "bank_name", bank, "tel_no", tel, "status", "pending");
      cards.put(g(c, "id"), c); srv.putSms(tel, String.format("%06d", rnd.nextInt(1_000_000)));
      return pick(c, "id,bank_name,card_id,tel_no,status"); });
    on("POST Pay/Adapayclient/cardBindConfirm", r -> { var u = me(r); var c = cards.get(r.need("apply_id", "绑卡申请"));
      if (c == null || !g(c, "uid").equals(g(u, "UID")) || !g(c, "status").equals("pending")) throw new Err("40055", "绑卡申请不存在");
      checkCode(g(c, "tel_no"), r.need("sms_code", "验证码")); put(c, "status", "succeeded"); put(c, "token_no", "TK" + Long.toHexString(rnd.nextLong()));
      var x = pick(c, "apply_id=id,bank_name,card_id,tel_no,status,token_no"); put(x, "id", g(c, "id")); put(x, "app_id", ""); put(x, "created_time", now());
      put(x, "member_id", g(members.get(g(u, "UID")), "member_id")); put(x, "object", "fast_card"); put(x, "prod_mode", "true"); return x; });
    on("POST Pay/Adapayclient/cardAutoBind", r -> { var u = me(r); var code = r.need("bank_code", "银行"); var tel = r.need("tel_no", "手机号");
      var b = StreamSupport.stream(seed.getAsJsonArray("banks").spliterator(), false).map(JsonElement::getAsJsonObject).filter(x -> g(x, "code").equals(code)).findFirst().orElseThrow(() -> new Err("40056", "不支持该银行"));
      var c = o("id", id("BC"), "uid", g(u, "UID"), "bank_code", code, "bank_name", g(b, "name"), "dc_type", r.s("dc_type"), "tel_no", tel, "status", "pending");
      cards.put(g(c, "id"), c); return pick(c, "id,bank_code,status"); });
    on("POST Pay/Adapayclient/cardUnsetBind", r -> { var u = me(r); var t = r.need("token_no", "银行卡");
      if (!cards.values().removeIf(c -> g(c, "uid").equals(g(u, "UID")) && g(c, "token_no").equals(t))) throw new Err("40057", "银行卡不存在"); return null; });
    on("POST Pay/Adapayclient/paySmsCode", r -> { me(r); throw new Err("40041", "快捷支付不可用"); });
    on("POST Divine/Orders/fillOrderInfo", r -> { var u = me(r); var od = ownOrder(u, r.need("doid", "订单号"));
      if (g(od, "Status").equals("0")) throw new Err("40042", "订单未支付");
      for (String[] k : new String[][]{{"birthday", "Birthday"}, {"birth_address", "Birth_Address"}, {"sex", "Sex"}, {"doname", "DOName"}, {"content", "Content"}}) if (!r.s(k[0]).isEmpty()) put(od, k[1], r.s(k[0]));
      if (g(od, "Birthday").isEmpty()) throw new Err("40002", "生日不能为空");
      put(od, "Status", "2"); return null; });
    on("GET Divine/Orders/orderList", r -> { var u = me(r); String uid = g(u, "UID"), act = r.s("act", "9"), kw = r.s("keyword");
      boolean m = isMaster(u);
      List<JsonObject> l = orders.values().stream().filter(od -> (m ? g(od, "MUID") : g(od, "UID")).equals(uid) && !g(od, "hidden" + uid).equals("1")
          && (act.equals("9") || (act.equals("-1") && g(od, "Status").equals("0")) || (act.equals("1") && (g(od, "Status").equals("1") || (m && g(od, "Status").equals("2")))) || (act.equals("2") && (g(od, "Status").equals("1") || g(od, "Status").equals("2"))) || act.equals(g(od, "Status")))
          && like(g(od, "DPName") + g(od, "DOName") + nick(m ? g(od, "UID") : g(od, "MUID")), kw)).collect(Collectors.toList());
      Collections.reverse(l);
      return page(l, r, od -> orderItem(od, m)); });
    on("GET Divine/Orders/aftersaleOrderList", r -> { var u = me(r); if (!isAdmin(u)) throw new Err("40005", "无权限");
      if (r.s("act").equals("3")) { var peer = r.need("uid", "用户ID"); // the user's goods orders, for their after-sale
        List<JsonObject> gl = gorders.values().stream().filter(x -> g(x, "uid").equals(peer) && !g(x, "deleted").equals("1")).collect(Collectors.toList()); Collections.reverse(gl);
        return page(gl, r, x -> { var y = goodsOrderOut(x); put(y, "StatusName", g(x, "statusStr")); put(y, "CreateTime", g(x, "createtime")); return y; }); }
      List<JsonObject> al = aftersales.stream().filter(a -> r.s("uid").isEmpty() || g(a, "UID").equals(r.s("uid"))).collect(Collectors.toList()); Collections.reverse(al); // the user's, newest first
      return page(al, r, a -> { var od = orders.get(g(a, "DOID")); var x = od == null ? new JsonObject() : orderItem(od, false); put(x, "AftersaleType", g(a, "type")); put(x, "AftersaleRemark", g(a, "remark")); put(x, "AftersaleStatus", g(a, "status"));
        put(x, "ExpireTime", g(a, "CreateTime")); return x; }); }); // the row's period ends with the after-sale request
    on("GET Divine/Orders/orderInfo", r -> { var u = me(r); var od = visibleOrder(u, r.need("doid", "订单号")); return orderDetail(od, u); });
    on("POST Divine/Orders/operationOrder", r -> { var u = me(r); var od = visibleOrder(u, r.need("doid", "订单号"));
      var act = r.s("act"); if (act.equals("hidden") || act.equals("delete")) put(od, "hidden" + g(u, "UID"), "1");
      else if (act.equals("cancel")) { if (!g(od, "Status").equals("0")) throw new Err("40043", "订单不能取消"); put(od, "Status", "4"); }
      else if (act.equals("finish") || act.equals("complete")) put(od, "Status", "3"); else throw new Err("40002", "操作不能为空"); return null; });
    on("POST Divine/Orders/orderConfirm", r -> { var u = me(r); var od = visibleOrder(u, r.need("doid", "订单号")); if (g(od, "Status").equals("0")) throw new Err("40042", "订单未支付");
      if (r.s("act").isEmpty()) { put(od, "Continued", "1"); return null; } // 继续测算: the order goes on and keeps its master
      put(od, "Status", r.s("act").equals("0") ? "2" : "3"); return null; });
    on("POST Divine/Orders/orderReview", r -> { var u = me(r); var od = ownOrder(u, r.need("doid", "订单号"));
      if (g(od, "Status").equals("0") || g(od, "Status").equals("4")) throw new Err("40044", "订单未完成，不能评价");
      if (reviews.stream().anyMatch(x -> g(x, "DOID").equals(g(od, "DOID")))) throw new Err("40045", "已评价");
      var lv = String.valueOf(Math.round((num(r.s("manner", "5")).doubleValue() + num(r.s("respond", "5")).doubleValue() + num(r.s("precision", "5")).doubleValue()) / 3));
      reviews.add(o("DRID", id("R"), "DOID", g(od, "DOID"), "UID", g(u, "UID"), "MUID", g(od, "MUID"), "DPID", g(od, "DPID"), "Content", r.s("content", "好评"), "Level", lv,
          "Manner", r.s("manner", "5"), "Respond", r.s("respond", "5"), "Accuracy", r.s("precision", "5"), "Tag", r.s("tag"), "Flag", r.s("flag", "2"), "PhotosURL", jsonList(r.s("photosurl")), "Reply", "", "CreateTime", now()));
      put(od, "Status", "3"); return null; });
    on("GET Divine/Orders/orderReviewReply", r -> { var u = me(r); var od = visibleOrder(u, r.need("doid", "订单号"));
      var rv = reviews.stream().filter(x -> g(x, "DOID").equals(g(od, "DOID"))).findFirst().orElseThrow(() -> new Err("40046", "该订单还没有评价"));
      var x = pick(rv, "DRID,DOID,MUID,Tag,Content,CreateTime,Level,Manner,Respond,Accuracy,Flag,Reply");
      put(x, "Status", g(od, "Status")); put(x, "NickName", nick(g(rv, "UID"))); put(x, "PhotoURL", photo(g(rv, "UID"))); put(x, "ByName", nick(g(od, "MUID")));
      put(x, "Sex", g(od, "Sex")); put(x, "Birthday", g(od, "Birthday")); put(x, "Birth_Address", g(od, "Birth_Address")); put(x, "DPName", g(od, "DPName"));
      put(x, "IsReply", g(rv, "Reply").isEmpty() && g(rv, "MUID").equals(g(u, "UID")) ? "1" : "0"); return x; });
    on("POST Divine/Orders/orderReviewReply", r -> { var u = me(r); String doid = r.s("doid"), drid = r.s("drid"); var c = r.need("content", "回复内容");
      var rv = reviews.stream().filter(x -> (!doid.isEmpty() && g(x, "DOID").equals(doid)) || (!drid.isEmpty() && g(x, "DRID").equals(drid))).findFirst().orElseThrow(() -> new Err("40046", "评价不存在"));
      if (!g(rv, "MUID").equals(g(u, "UID"))) throw new Err("40005", "只能回复自己的评价"); put(rv, "Reply", c); return null; });
    on("POST Divine/Orders/orderShare", r -> { var u = me(r); var od = ownOrder(u, r.need("doid", "订单号"));
      var content = r.need("shareContent", "分享内容"); var rv = reviews.stream().filter(x -> g(x, "DOID").equals(g(od, "DOID"))).findFirst().orElse(null);
      shares.removeIf(s -> g(s, "DOID").equals(g(od, "DOID")));
      shares.add(0, o("DOID", g(od, "DOID"), "UID", g(u, "UID"), "MUID", g(od, "MUID"), "DPID", g(od, "DPID"), "ShareContent", content, "ShareImg", jsonList(r.s("shareImg")), "BigImg", jsonList(r.s("bigImg")),
          "Title", rv == null ? ja() : strs(g(rv, "Tag")), "ShareLike", "0", "CreateTime", now()));
      put(od, "IsShare", "1"); return null; });
    on("GET Divine/Orders/orderShareList", r -> { String mid = r.s("muid"), dp = r.s("dpid");
      return page(shares.stream().filter(s -> (mid.isEmpty() || g(s, "MUID").equals(mid)) && (dp.isEmpty() || g(s, "DPID").equals(dp))).collect(Collectors.toList()), r, this::shareOut); });
    on("GET Divine/Orders/orderShare", r -> { var doid = r.need("doid", "订单号"); var s = shares.stream().filter(x -> g(x, "DOID").equals(doid)).findFirst().orElseThrow(() -> new Err("40047", "分享不存在"));
      var m = users.get(g(s, "MUID")); var x = pick(s, "ShareLike,ShareImg,ShareContent,BigImg,DPID,CreateTime");
      put(x, "NickName", nick(g(s, "UID"))); put(x, "PhotoURL", photo(g(s, "UID"))); put(x, "DPName", catName(g(s, "DPID"))); put(x, "Like", "0");
      put(x, "ShareURL", g(sys, "ShareURL")); put(x, "ShareTitle", g(sys, "ShareTitle")); put(x, "ShareDesc", g(s, "ShareContent"));
      JsonArray pl = ja(); goods.values().stream().limit(2).forEach(gd -> pl.add(o("big_thumb", g(gd, "big_thumb"), "gid", g(gd, "sid"), "url", "")));
      x.add("ProductsList", pl); var mi = masterCard(m); put(mi, "MasterPhoto", g(m, "PhotoURL")); x.add("MasterInfo", mi); return x; });
    on("GET Divine/Users/userCoupon", r -> { var u = me(r); boolean expired = r.s("type").equals("1"); var now = now();
      return page(coupons.stream().filter(c -> g(c, "uid").equals(g(u, "UID")) && (expired == (g(c, "use_end_date").compareTo(now) < 0 || !g(c, "status").equals("0")))).collect(Collectors.toList()), r, this::couponOut); });
    on("POST Divine/Users/exchangeUserCoupon", r -> { var u = me(r); var code = r.need("code", "兑换码");
      JsonObject t = null; for (JsonElement e : seed.getAsJsonArray("couponCodes")) if (g(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) t = e.getAsJsonObject();
      if (t == null) throw new Err("40050", "兑换码无效");
      if (coupons.stream().anyMatch(c -> g(c, "uid").equals(g(u, "UID")) && g(c, "code").equalsIgnoreCase(code))) throw new Err("40567", "该兑换码已使用");
      var c = o("sbmid", id("C"), "uid", g(u, "UID"), "code", code, "type_money", g(t, "type_money"), "min_goods_amount", g(t, "min_goods_amount"), "status", "0", "type", "1",
          "use_end_date", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 86400000L * num(g(t, "days")).longValue())));
      coupons.add(c); return couponOut(c); });
    on("GET Divine/Users/buyCoin", r -> { var u = me(r); JsonArray a = seed.getAsJsonObject("coins").getAsJsonArray(r.s("act", "1").equals("2") ? "2" : "1");
      return dual(o("balance", g(u, "Balance"), "coin", g(u, "Credit"), "list", a)); });
    on("GET Divine/Orders/orderAftersale", r -> { JsonArray a = ja(); for (JsonElement e : seed.getAsJsonArray(r.s("act").equals("master") ? "masterReasons" : "reasons")) { var x = dual(e.getAsJsonObject()); put(x, "title", g(x, "name")); a.add(x); } return a; });
    on("POST Divine/Orders/orderAftersale", r -> { var u = me(r); var od = visibleOrder(u, r.need("doid", "订单号")); var reason = r.need("reason", "原因");
      if (g(od, "Status").equals("4")) throw new Err("40048", "订单已取消");
      aftersales.add(o("DOID", g(od, "DOID"), "UID", g(u, "UID"), "type", r.s("type", "1"), "reason", reason, "remark", r.s("remark"), "status", "0", "OldStatus", g(od, "Status"), "CreateTime", now()));
      put(od, "Status", g(od, "Status").equals("0") ? "4" : g(od, "Status")); put(od, "RemindRefund", "已提交售后申请，请等待客服处理"); return null; }); // the detail shows it as its top notice
    on("POST Divine/Orders/orderReport", r -> { var u = me(r); var od = visibleOrder(u, r.need("doid", "订单号"));
      var rp = od.has("Report") && !r.s("rid").isEmpty() ? od.getAsJsonObject("Report") : o("RID", id("RP"), "Content", "", "Tags", ja(), "RemarkName", "", "Status", "0", "CreateTime", now());
      if (!r.s("content").isEmpty()) put(rp, "Content", r.s("content")); if (!r.s("remarkName").isEmpty()) put(rp, "RemarkName", r.s("remarkName"));
      if (!r.s("tags", r.s("tag")).isEmpty()) put(rp, "Tags", strs(r.s("tags", r.s("tag")))); od.add("Report", rp); return null; });
    on("POST Divine/Orders/reminderReply", r -> { var u = me(r); var od = visibleOrder(u, r.need("doid", "订单号")); put(od, "Reminded", now()); return null; });
    on("GET Divine/Orders/appointmentDate", r -> { var u = me(r); var od = visibleOrder(u, r.need("doid", "订单号")); JsonArray l = ja();
      Calendar c = Calendar.getInstance(); java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd"); // the next 7 days, today first
      for (int i = 0; i < 7; i++) { var d = f.format(c.getTime()); String md = g(od, "MUID") + "|";
        boolean busy = appointments.entrySet().stream().anyMatch(e -> e.getKey().startsWith(md) && e.getValue().startsWith(d));
        l.add(o("date", d, "day", d.substring(8), "month", (c.get(Calendar.MONTH) + 1) + "月", "current", i == 0 ? "1" : "0", "schedule", busy ? "1" : "0", "status", "1", "time", strs("10:00,15:00,20:00")));
        c.add(Calendar.DAY_OF_MONTH, 1); }
      return o("nickname", nick(g(od, "UID")), "list", l); });
    on("GET Divine/Orders/userInfo", r -> { var u = me(r); var od = visibleOrder(u, r.need("doid", "订单号")); var cu = users.get(g(od, "UID")); JsonArray h = ja();
      orders.values().stream().filter(x -> g(x, "UID").equals(g(od, "UID"))).forEach(x -> { var rv = reviews.stream().filter(v -> g(v, "DOID").equals(g(x, "DOID"))).findFirst().orElse(null);
        h.add(o("UID", g(x, "UID"), "CreateTime", g(x, "CreateTime"), "Status", g(x, "Status"), "DPName", g(x, "DPName"), "DOID", g(x, "DOID"), "MUID", g(x, "MUID"), "Content", g(x, "Content"), "Birthday", g(x, "Birthday"),
          "ReviewsContent", g(rv, "Content"), "ReviewsReply", g(rv, "Reply"))); });
      var x = o("UID", g(cu, "UID"), "PhotoURL", g(cu, "PhotoURL"), "UserRankName", "普通会员", "NickName", g(cu, "NickName"), "Paipan", ja(), "HistoryList", h);
      for (String k : "DOID,MUID,DPID,Status,CreateTime,Content,Birthday,Birth_Address".split(",")) put(x, k, g(od, k)); put(x, "ProductName", g(od, "DPName"));
      put(x, "Sex", sexWord(g(od, "Sex"))); put(x, "LunarBirthday", lunar(g(od, "Birthday")));
      var rp = od.getAsJsonObject("Report"); x.add("OrderReport", rp == null ? JsonNull.INSTANCE : rp.deepCopy()); put(x, "RemarkName", rp == null ? "" : g(rp, "RemarkName")); return x; });
    on("GET Divine/Orders/checkOrderChat", r -> checkChat(r));
    on("POST Divine/Orders/checkOrderChat", r -> { var u = me(r); feedback.add(o("kind", "illegal", "uid", g(u, "UID"), "muid", r.s("muid"), "content", r.need("content", "内容"), "time", now())); return null; });
    on("GET Divine/Orders/orderChat", r -> { var u = me(r); var od = visibleOrder(u, r.need("doid", "订单号"));
      List<JsonObject> msgs = new ArrayList<>(); // the order's messages (ext orderID) kept by the IM relay
      for (JsonObject m : ImRelay.of(srv.http).conversation(g(od, "UID"), g(od, "MUID"))) {
        JsonObject ext = m.getAsJsonObject("ext"), b = m.getAsJsonObject("body"); if (ext == null || !g(ext, "orderID").equals(g(od, "DOID"))) continue;
        String t = g(m, "type"), from = g(m, "from"); var x = o("UID", from, "TOUID", g(m, "to"), "DOID", g(od, "DOID"), "DOFID", g(m, "msgId"), "IsMaster", from.equals(g(od, "MUID")) ? "1" : "0",
            "CreateTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(m.get("time").getAsLong())), "NickName", nick(from), "PhotoURL", photo(from),
            "msg_type", t.equals("TXT") ? "txt" : t.equals("IMAGE") ? "img" : t.equals("VOICE") ? "audio" : t.toLowerCase(), "Content", t.equals("TXT") ? g(b, "text") : t.equals("VOICE") ? g(b, "length") : "", "ImagesURL", g(b, "remoteUrl"));
        msgs.add(x); }
      var res = page(msgs, r, x -> x, 20); put(res, "status", g(od, "Status")); put(res, "utype", g(u, "Utype")); put(res, "baiduaiToken", "");
      res.add("oinfo", o("IsOpen", "1", "UID", g(od, "UID"), "MUID", g(od, "MUID"), "CreateTime", g(od, "CreateTime"), "Status", g(od, "Status"))); return res; });
    on("POST Divine/Orders/orderRenewals", r -> { var u = me(r); var od = visibleOrder(u, r.need("doid", "订单号")); var dur = r.need("duration", "时长");
      var pr = money(num(dur).multiply(BigDecimal.valueOf(2))); var p = payable("XF", g(od, "DOID"), g(u, "UID"), pr); put(p, "duration", dur);
      return dual(o("DRID", g(p, "id"), "payType", "XF", "amount", pr)); });
    on("POST Divine/Bmorders/createOrder", r -> { var u = me(r); var type = r.need("type", "类型");
      var amount = type.equals("22") ? g(seed.getAsJsonObject("deleteReviewInfo"), "price") : type.equals("23") ? g(u, "ReRankPrice").isEmpty() ? "9.90" : g(u, "ReRankPrice") : "1.00";
      var p = payable("BM", id("BM"), g(u, "UID"), amount); put(p, "extra", r.s("extra")); put(p, "subject", r.s("subject"));
      return o("ID", g(p, "id"), "Amount", amount, "PayType", "BM", "Balance", g(u, "Balance")); });
    on("POST Divine/Service/giveUserOrder", r -> { var u = me(r); if (!isMaster(u) && !isAdmin(u)) throw new Err("40005", "无权限"); var cu = users.get(r.need("uid", "用户ID"));
      if (cu == null) throw new Err("40006", "用户不存在"); var od = newOrder(cu, isMaster(u) ? u : master(r.need("muid", "老师ID")), r.s("dpid", "1"), "0.00"); put(od, "Status", "1"); return null; });
    on("POST Divine/Service/review", r -> { var u = me(r); feedback.add(o("kind", "kf", "uid", g(u, "UID"), "quality", r.s("quality"), "manner", r.s("manner"), "respond", r.s("respond"), "content", r.s("content"), "time", now())); return null; });
    on("GET Divine/Service/userOnline", r -> { me(r); return null; });
    on("POST Divine/Users/serviceOnline", r -> { me(r); return null; });
    on("POST Divine/Users/commonProblem", r -> { var u = me(r); var id = r.need("id", "问题"); // customer service answers the tapped question in the user's chat
      var q = StreamSupport.stream(seed.getAsJsonObject("serviceQuestions").getAsJsonArray("list").spliterator(), false).map(JsonElement::getAsJsonObject).filter(x -> g(x, "id").equals(id)).findFirst().orElseThrow(() -> new Err("40035", "问题不存在"));
      serviceSays(u, g(q, "answer"), new JsonObject()); return null; });
    on("GET Divine/Messag/frequentlyQuestion", r -> { var u = me(r); var f = seed.getAsJsonObject("serviceQuestions"); // the common questions, as a row of tappable "id,title" entries
      var data = StreamSupport.stream(f.getAsJsonArray("list").spliterator(), false).map(x -> g(x.getAsJsonObject(), "id") + "," + g(x.getAsJsonObject(), "title")).collect(Collectors.joining("|"));
      serviceSays(u, g(f, "head"), o("messageType", "13", "headText", g(f, "head"), "footerText", g(f, "foot"), "data", data)); return null; });
    on("POST Huihui/Axbphone/axbautobind", r -> { me(r); return axb.computeIfAbsent(r.need("aparty", "主叫号码") + "|" + r.need("bparty", "被叫号码"), // binds the middle number to the pair
        k -> o("message", id("AXB"), "number", System.getProperty("stub.axb.number", "8617000000000"))); });

    // ---- QA forum
    on("GET Divine/Forum/bbs", r -> { JsonArray cs = ja(); cats.forEach(c -> cs.add(o("DPID", g(c, "DPID"), "Name", g(c, "DPName"), "Image", g(c, "ImageURL"))));
      List<JsonObject> all = liveTies(null); JsonArray tl = ja(), ad = ja(); all.stream().limit(10).forEach(t -> tl.add(tieItem(t)));
      all.stream().filter(t -> g(t, "Status").equals("3")).limit(10).forEach(t -> ad.add(tieItem(t))); JsonArray ml = ja();
      masters().forEach(m -> { var x = pick(m, "UID,ByName,PhotoURL,Torder,Title"); put(x, "FansNum", fansNum(m));
        put(x, "TieNum", String.valueOf(replies.stream().filter(p -> g(p, "UID").equals(g(m, "UID"))).map(p -> g(p, "BID")).distinct().count()));
        put(x, "ReplyTieNum", String.valueOf(replies.stream().filter(p -> g(p, "UID").equals(g(m, "UID"))).count())); ml.add(x); });
      return o("Category", cs, "TieList", tl, "AdoptList", ad, "MasterList", ml); });
    on("GET Divine/Forum/tieList", r -> { var dp = r.s("dpid"); return page(liveTies(t -> dp.isEmpty() || dp.equals(g(t, "DPID"))), r, this::tieItem); });
    on("GET Divine/Forum/userTieList", r -> { var u = me(r); var uid = g(u, "UID"); var act = r.s("act", "1");
      return page(liveTies(t -> act.equals("2") ? replies.stream().anyMatch(p -> g(p, "BID").equals(g(t, "BID")) && g(p, "UID").equals(uid)) : g(t, "UID").equals(uid)), r, this::tieItem); });
    on("GET Divine/Forum/createTieInfo", r -> { var u = me(r); JsonArray c = ja(); cats.forEach(x -> c.add(o("ID", g(x, "DPID"), "Name", g(x, "DPName"))));
      JsonArray rw = ja(); for (String[] x : new String[][]{{"0", "免费提问"}, {"10", "悬赏10太极铢"}, {"30", "悬赏30太极铢"}}) rw.add(o("Credit", x[0], "Explain", x[1]));
      return o("Credit", g(u, "Credit"), "Category", c, "RewardList", rw); });
    on("POST Divine/Forum/tie", r -> { var u = me(r); var content = r.need("content", "问题内容"); var dp = r.need("dpid", "分类");
      int credit = num(r.s("credit", "0")).intValue(); int have = num(g(u, "Credit")).intValue();
      if (credit > have) throw new Err("40070", "太极铢不足");
      put(u, "Credit", String.valueOf(have - credit)); if (credit > 0) log(g(u, "UID"), "JF", "-" + credit, "发布问答悬赏", "1");
      var t = o("BID", id("B"), "UID", g(u, "UID"), "DPID", dp, "Content", content, "Sex", r.s("sex", "0"), "Birthday", r.s("birthday"), "Birth_Address", r.s("birth_address"),
          "Material", r.s("material"), "Credit", String.valueOf(credit), "ImagesURL", jsonList(r.s("imagesurl")), "CreateTime", now(), "UpdateTime", now(), "Status", "1", "ReadCount", "0", "ExtraReplies", "0");
      ties.put(g(t, "BID"), t); return null; });
    on("GET Divine/Forum/tie", r -> { var u = me(r); var t = tie(r.need("bid", "问题ID")); put(t, "ReadCount", String.valueOf(num(g(t, "ReadCount")).intValue() + 1)); return tieDetail(t, u); });
    on("POST Divine/Forum/tieReply", r -> { var u = me(r); var t = tie(r.need("bid", "问题ID")); var c = r.need("content", "回复内容"); var pid = r.s("pid");
      if (pid.isEmpty() && !isMaster(u) && !g(t, "UID").equals(g(u, "UID"))) throw new Err("40071", "只有老师可以回答");
      if (pid.isEmpty() && g(t, "UID").equals(g(u, "UID"))) throw new Err("40072", "不能回答自己的问题");
      if (!pid.isEmpty() && replies.stream().noneMatch(p -> g(p, "FBID").equals(pid))) throw new Err("40073", "回复不存在");
      if (!pid.isEmpty() && g(t, "UID").equals(g(u, "UID")) && surplus(t) <= 0) throw new Err("40074", "追问次数已用完");
      replies.add(o("FBID", id("FB"), "BID", g(t, "BID"), "UID", g(u, "UID"), "PID", pid.isEmpty() ? "0" : pid, "Content", c, "ReplyType", r.s("imagesurl").isEmpty() ? "1" : "2",
          "ImagesURL", r.s("imagesurl"), "IsSelected", "0", "LikeNum", "0", "Credit", "0", "CreateTime", now()));
      if (g(t, "Status").equals("1")) put(t, "Status", "2"); put(t, "UpdateTime", now()); return null; });
    on("POST Divine/Forum/tieOptimumReply", r -> { var u = me(r); var fb = r.need("fbid", "回复ID");
      var p = replies.stream().filter(x -> g(x, "FBID").equals(fb)).findFirst().orElseThrow(() -> new Err("40073", "回复不存在")); var t = tie(g(p, "BID"));
      if (!g(t, "UID").equals(g(u, "UID"))) throw new Err("40005", "只能采纳自己问题的回答");
      if (g(t, "Status").equals("3")) throw new Err("40075", "已采纳过回答");
      put(p, "IsSelected", "1"); put(t, "Status", "3"); var m = users.get(g(p, "UID"));
      int cr = num(g(t, "Credit")).intValue(); if (m != null && cr > 0) { put(m, "Credit", String.valueOf(num(g(m, "Credit")).intValue() + cr)); log(g(m, "UID"), "JF", "" + cr, "问答被采纳", "0"); }
      return null; });
    on("GET Divine/Forum/tieRenew", r -> { var u = me(r); var t = tie(r.need("bid", "问题ID")); JsonArray l = ja();
      for (int[] x : new int[][]{{1, 5}, {3, 12}, {5, 18}}) l.add(o("Number", "" + x[0], "Credit", "" + x[1]));
      return o("reeplyNumber", "" + surplus(t), "list", l); });
    on("POST Divine/Forum/tieRenew", r -> { var u = me(r); var t = tie(r.need("bid", "问题ID")); int cr = num(r.need("credit", "太极铢")).intValue();
      int n = cr >= 18 ? 5 : cr >= 12 ? 3 : cr >= 5 ? 1 : 0; if (n == 0) throw new Err("40076", "购买数量有误");
      int have = num(g(u, "Credit")).intValue(); if (have < cr) throw new Err("40511", "太极铢不足");
      put(u, "Credit", "" + (have - cr)); log(g(u, "UID"), "JF", "-" + cr, "购买追问次数", "1"); put(t, "ExtraReplies", "" + (num(g(t, "ExtraReplies")).intValue() + n)); return null; });
    on("POST Divine/Forum/delTie", r -> { var u = me(r); var t = tie(r.need("bid", "问题ID")); if (!g(t, "UID").equals(g(u, "UID"))) throw new Err("40005", "只能删除自己的问题");
      put(t, "deleted", "1"); return null; });

    // ---- e-class, master says
    on("GET Divine/College/college", r -> { var u = user(r); JsonArray cl = ja(); talks.values().stream().limit(5).forEach(t -> cl.add(talkOut(t, u)));
      JsonArray on = ja(); courses.values().forEach(c -> on.add(courseItem(c)));
      JsonArray nl = ja(); news.stream().limit(5).forEach(n -> nl.add(pick(n, "ImageURL,NID,NTID,Title")));
      return o("communityList", cl, "onlineList", on, "offlineList", ja(), "cateList", seed.get("courseCats"), "banner", sys.get("Banner"), "newList", nl); });
    on("GET Divine/College/collegeCourseList", r -> { String cat = r.s("catid", r.s("cateid")), kw = r.s("keyword"), mid = r.s("muid");
      return page(courses.values().stream().filter(c -> (cat.isEmpty() || cat.equals("0") || g(c, "CatId").equals(cat)) && (mid.isEmpty() || g(c, "MUID").equals(mid)) && like(g(c, "Title") + g(c, "Summary") + nick(g(c, "MUID")), kw)).collect(Collectors.toList()), r, this::courseItem); });
    on("GET Divine/College/userCourse", r -> { var u = me(r); var uid = g(u, "UID");
      return page(courses.values().stream().filter(c -> bought.contains(uid + "|" + g(c, "CID")) || g(c, "MUID").equals(uid)).collect(Collectors.toList()), r, this::courseItem); });
    on("GET Divine/College/collegeCourseInfo", r -> { var u = me(r); var c = courses.get(r.s("cid", r.s("id"))); if (c == null) throw new Err("40080", "课程不存在"); return courseDetail(c, u); });
    on("GET Divine/College/collegeImageInfo", r -> { var u = me(r); var kid = r.need("kid", "课时ID");
      JsonObject c = null, d = null; for (JsonObject x : courses.values()) for (JsonElement e : x.getAsJsonArray("Directory")) if (g(e.getAsJsonObject(), "KID").equals(kid)) { c = x; d = e.getAsJsonObject(); }
      if (c == null) throw new Err("40080", "课程不存在"); boolean open = g(d, "IsFree").equals("1") || bought.contains(g(u, "UID") + "|" + g(c, "CID")) || g(c, "MUID").equals(g(u, "UID"));
      var cid = g(c, "CID"); List<JsonObject> rv = collegeReviews.stream().filter(x -> g(x, "kid").equals(kid)).collect(Collectors.toList());
      var res = page(rv, r, x -> o("UID", g(x, "uid"), "DOID", kid, "msg_type", "txt", "Content", g(x, "content"), "CreateTime", g(x, "time"), "NickName", nick(g(x, "uid")), "PhotoURL", photo(g(x, "uid")), "IsMaster", isMaster(users.get(g(x, "uid"))) ? "1" : "0"));
      res.add("info", o("CID", cid, "Directory", open ? c.get("Directory") : ja(), "Title", g(d, "Title"), "PayStatus", open ? "1" : "0", "Subject", open ? g(d, "Content") : "", "PlayNum", "0"));
      put(res, "status", open ? "1" : "0"); return res; });
    on("POST Divine/College/collegeReview", r -> { var u = me(r); collegeReviews.add(o("kid", r.need("kid", "课时ID"), "uid", g(u, "UID"), "content", r.need("content", "评论内容"), "time", now())); return null; });
    on("GET Divine/College/talkList", r -> { var u = user(r); String kw = r.s("keyword"), nt = r.s("ntid"), mid = r.s("muid");
      List<JsonObject> l = talks.values().stream().filter(t -> !g(t, "deleted").equals("1") && (nt.isEmpty() || g(t, "NTID").equals(nt)) && (mid.isEmpty() || g(t, "MUID").equals(mid)) && like(g(t, "Title") + g(t, "Content"), kw)).collect(Collectors.toList());
      Collections.reverse(l); return page(l, r, t -> talkOut(t, u)); });
    on("GET Divine/College/talk", r -> { var u = user(r); var t = talks.get(r.need("tid", "ID")); if (t == null) throw new Err("40081", "内容不存在");
      put(t, "ViewNum", "" + (num(g(t, "ViewNum")).intValue() + 1)); return talkOut(t, u); });
    on("POST Divine/College/talk", r -> { var u = me(r); if (!isMaster(u)) throw new Err("40005", "只有老师可以发布");
      var t = o("TID", id("T"), "MUID", g(u, "UID"), "NTID", r.s("ntid", "1"), "Title", r.need("title", "标题"), "Summary", r.s("summary"), "Content", r.need("content", "内容"),
          "ImageURL", jsonList(r.s("imagesurl", r.s("images"))), "CreateTime", now(), "ViewNum", "0"); talks.put(g(t, "TID"), t); return null; });
    on("GET Divine/College/talkReply", r -> { var tid = r.need("tid", "ID"); var u = user(r);
      List<JsonObject> top = talkReplies.stream().filter(x -> g(x, "TID").equals(tid) && g(x, "PID").equals("0")).collect(Collectors.toList()); Collections.reverse(top);
      return page(top, r, x -> { var y = talkReplyOut(x, u); JsonArray d = ja(); talkReplies.stream().filter(c -> g(c, "PID").equals(g(x, "RID"))).forEach(c -> { var z = talkReplyOut(c, u); put(z, "PraiseNum", num(g(z, "PraiseNum")).intValue()); d.add(z); }); y.add("Data", d); return y; }); });
    on("POST Divine/College/talkReply", r -> { var u = me(r); var tid = r.need("tid", "ID"); if (!talks.containsKey(tid)) throw new Err("40081", "内容不存在");
      talkReplies.add(o("RID", id("TR"), "TID", tid, "PID", r.s("pid", r.s("rid", "0")).isEmpty() ? "0" : r.s("pid", r.s("rid", "0")), "UID", g(u, "UID"), "Content", r.need("content", "评论内容"), "CreateTime", now())); return null; });
    on("POST Divine/College/talkPraise", r -> { var u = me(r); var k = g(u, "UID") + "|" + r.need("id", "ID");
      if (r.s("act").equals("2")) likes.remove(k); else likes.add(k); return null; });
    on("GET Divine/College/masterRecordCourse", r -> { var u = me(r); if (!isMaster(u)) throw new Err("40005", "只有老师可以录课");
      var c = courses.get(r.s("cid")); if (c == null) c = courses.values().stream().filter(x -> g(x, "MUID").equals(g(u, "UID"))).findFirst().orElseThrow(() -> new Err("40080", "课程不存在"));
      JsonArray cl = ja(); for (JsonElement e : c.getAsJsonArray("Directory")) { var d = e.getAsJsonObject(); // act: -1 recording, 0 submitted for review, 1 published
        var st = !g(d, "AVUrl").isEmpty() ? "1" : g(d, "Recorded").equals("1") ? "0" : "-1"; if (!r.s("act").isEmpty() && !r.s("act").equals(st)) continue;
        var rt = g(d, "RecordTime").isEmpty() && st.equals("1") ? g(c, "CreateTime") : g(d, "RecordTime"); // the lesson's last recording
        cl.add(o("Title", g(d, "Title"), "KID", g(d, "KID"), "IsRecord", st.equals("-1") ? "0" : "1", "CreateTime", rt)); }
      var x = pick(c, "CatId,Title,Summary,CID,PhotoUrl"); put(x, "Category", g(c, "CatId")); put(x, "AVTime", "0"); put(x, "ByName", g(u, "ByName")); x.add("CourseList", cl); return x; });
    on("POST Divine/College/masterRecordCourse", r -> { var u = me(r); var c = courses.get(r.s("cid")); if (c == null) c = courses.values().stream().filter(x -> g(x, "MUID").equals(g(u, "UID"))).findFirst().orElse(null);
      if (c == null || !g(c, "MUID").equals(g(u, "UID"))) throw new Err("40005", "无权限");
      var kid = r.s("kid"); JsonArray dir = c.getAsJsonArray("Directory"); JsonObject d = null; for (JsonElement e : dir) if (g(e.getAsJsonObject(), "KID").equals(kid)) d = e.getAsJsonObject();
      if (d == null) { d = o("KID", id("K"), "Title", r.need("title", "标题"), "AVUrl", "", "AVTime", "0", "IsFree", "0", "Type", g(c, "Type")); dir.add(d); }
      for (String[] k : new String[][]{{"title", "Title"}, {"url", "AVUrl"}, {"duration", "AVTime"}, {"content", "Content"}}) if (!r.s(k[0]).isEmpty()) put(d, k[1], r.s(k[0]));
      put(d, "RecordTime", now()); if (r.s("act").equals("1")) put(d, "Recorded", "1"); return null; }); // act 1: recording finished, submitted for review

    // ---- fortune tab and live rooms
    on("GET Divine/Users/userLuck", r -> luck(me(r)));
    on("GET Divine/Live/liveList", r -> { var st = r.s("status"); return page(lives.values().stream().filter(l -> st.isEmpty() || g(l, "Status").equals(st)).collect(Collectors.toList()), r, this::liveItem); });
    on("GET Divine/Live/liveInfo", r -> { var u = me(r); var l = lives.get(r.need("lid", "直播间ID")); if (l == null) throw new Err("40090", "直播间不存在");
      var m = users.get(g(l, "UID")); var x = pick(l, "LID,UID,Theme,CatId,ChatRoomID,StartDate,Price,Notice,Conclusions,Status");
      put(x, "TotalIncome", "0"); put(x, "ChatRoomNum", "" + (1 + (int) pays.values().stream().filter(p -> g(p, "type").equals("LO") && g(p, "ref").equals(g(l, "LID"))).count()));
      put(x, "IsFans", follows.contains(g(u, "UID") + "|" + g(l, "UID")) ? "1" : "0");
      x.add("MasterInfo", o("UID", g(m, "UID"), "ByName", g(m, "ByName"), "masterHeaderUrl", g(m, "PhotoURL"), "Title", g(m, "Title"), "Torder", g(m, "Torder"), "FansNum", fansNum(m), "MasterTag", m.get("Label"), "IntUid", g(m, "UID")));
      JsonArray gl = ja(); for (String c : new String[]{"1", "5", "10"}) gl.add(o("Icon", "{BASE}img/gift" + c + ".png", "Credit", c)); x.add("GiftList", gl);
      put(x, "SystemReminder", "欢迎来到直播间"); put(x, "ShareTitle", g(l, "Theme")); put(x, "ShareDesc", g(l, "Notice")); put(x, "ShareURL", g(sys, "ShareURL")); put(x, "ShareIMG", g(l, "coverUrl"));
      x.add("AgoraInfo", o("Token", "", "IntUid", g(u, "UID"), "UID", g(u, "UID"), "ChannelName", "live" + g(l, "LID")));
      JsonArray lm = ja(); pays.values().stream().filter(p -> g(p, "type").equals("LO") && g(p, "ref").equals(g(l, "LID")) && (g(p, "loStatus").equals("0") || g(p, "loStatus").equals("2"))) // queued (0) or linked (2), the linked first
          .sorted(Comparator.comparing(p -> !g(p, "loStatus").equals("2"))).forEach(p -> lm.add(micRow(l, p)));
      x.add("LianMaiList", lm); return x; });
    on("POST Divine/Live/liveOrder", r -> { var u = me(r); var l = lives.get(r.need("lid", "直播间ID")); if (l == null) throw new Err("40090", "直播间不存在");
      var p = payable("LO", g(l, "LID"), g(u, "UID"), g(l, "Price")); put(p, "loStatus", "0"); liveNotice(l, p, "shangmai", null); return o("LOID", g(p, "id"), "Price", g(l, "Price"), "Credit", g(u, "Credit")); });
    on("GET Divine/Live/liveOrder", r -> { var u = me(r); var p = pays.get(r.need("loid", "订单号")); if (p == null) throw new Err("40011", "订单不存在");
      var pu = users.get(g(p, "uid")); return o("Sex", sexWord(g(pu, "Sex")), "Birthday", g(pu, "Birthday"), "Status", g(p, "loStatus"), "Photos", ja()); });
    on("POST Divine/Live/liveOrderData", r -> { me(r); var p = pays.get(r.need("loid", "订单号")); if (p == null) throw new Err("40011", "订单不存在"); var u = users.get(g(p, "uid")); // the linked user pays
      int minutes = (int) ((System.currentTimeMillis() - num(g(p, "linkAt")).longValue()) / 60000) + 1, billed = num(g(p, "billed")).intValue(); // each started minute of the link, once
      if (minutes <= billed) return null;
      int cost = num(r.s("credit", "1")).intValue() * (minutes - billed); int have = num(g(u, "Credit")).intValue();
      if (have < cost) { var l = lives.get(g(p, "ref")); put(p, "loStatus", "4"); liveNotice(l, p, "yuebuzu", null); liveNotice(l, p, "jieshu", null); throw new Err("41001", "太极铢不足"); } // the link ends as act 4 ends it
      put(p, "billed", "" + minutes); put(u, "Credit", "" + (have - cost)); log(g(u, "UID"), "JF", "-" + cost, "直播连麦", "1"); return null; });
    on("POST Divine/Live/liveOrderStatus", r -> { var u = me(r); var p = pays.get(r.need("loid", "订单号")); if (p == null) throw new Err("40011", "订单不存在"); var act = r.s("act", "1"); put(p, "loStatus", act);
      var l = lives.get(g(p, "ref")); var to = act.equals("2") && g(l, "UID").equals(g(u, "UID")) ? g(p, "uid") : null; // act 2 from the host invites the user, from the user agrees
      var action = to != null ? "yaoqing" : Map.of("1", "xiamai", "2", "lianmai", "4", "jieshu", "5", "xiamai").get(act);
      if ("lianmai".equals(action)) { put(p, "linkAt", "" + System.currentTimeMillis()); put(p, "billed", "0"); }
      if (action != null) liveNotice(l, p, action, to); if (act.equals("5")) liveNotice(l, p, "tichu", null); return null; }); // 1 off the queue, 2 linked, 4 unlinked, 5 out of the room
    on("POST Divine/Live/liveStatus", r -> { var u = me(r); var l = lives.get(r.need("lid", "直播间ID")); if (l == null || !g(l, "UID").equals(g(u, "UID"))) throw new Err("40005", "无权限");
      put(l, "Status", r.need("status", "状态")); return null; });
    on("GET Divine/Live/liveApply", r -> { var u = me(r); var l = lives.values().stream().filter(x -> g(x, "UID").equals(g(u, "UID"))).reduce((a, b) -> b).orElse(null);
      if (l == null) return o("Status", "-1", "Prompt", "您还没有申请直播", "Button", o("Name", "申请直播", "Action", "apply", "Color", "#f85f48"));
      var x = pick(l, "LID,UID,ChatRoomID,Theme,CatId,StartDate,Price,Notice,Conclusions,Status"); put(x, "LiveType", "1"); put(x, "PriceStr", g(l, "Price") + "太极铢/分钟");
      x.add("Button", o("Name", g(l, "Status").equals("0") ? "审核中" : "进入直播间", "Action", g(l, "Status").equals("0") ? "" : "enter", "Color", "#f85f48")); return x; });
    on("POST Divine/Live/liveApply", r -> { var u = me(r); if (!isMaster(u)) throw new Err("40005", "只有老师可以申请直播");
      var l = o("LID", id("L"), "UID", g(u, "UID"), "Theme", r.need("theme", "直播主题"), "CatId", r.s("catid", "1"), "StartDate", r.need("startdate", "开始时间"), "Price", r.s("price", "1"),
          "Notice", r.s("notice"), "Status", "0", "ChatRoomID", "room" + seq, "coverUrl", g(u, "PhotoURL")); lives.put(g(l, "LID"), l); return null; });

    // ---- store
    on("GET Shop/Goods/categoryList", r -> storeHome(r));
    on("GET Shop/Goods/home", r -> storeHome(r));
    on("GET Shop/Goods/goodsList", r -> { String cat = r.s("cateid"), kw = r.s("keyword"); var sort = r.s("sort", "0");
      List<JsonObject> l = goods.values().stream().filter(x -> (cat.isEmpty() || cat.equals("0") || g(x, "scid").equals(cat)) && like(g(x, "name"), kw)).collect(Collectors.toList());
      if (sort.equals("1")) l.sort(Comparator.comparing(x -> -num(g(x, "order_count")).intValue())); if (sort.equals("2")) l.sort(Comparator.comparing(x -> num(g(x, "price"))));
      return page(l, r, this::goodsItem); });
    on("GET Shop/Goods/goodsInfo", r -> { var u = user(r); var gd = goods.get(r.need("gid", "商品ID")); if (gd == null) throw new Err("40100", "商品不存在");
      var gi = pick(gd, "thumb,stock,name,title,original_price,order_count,price,sid,muid"); put(gi, "is_online", "1"); put(gi, "is_promote", "0"); put(gi, "is_free", "0"); put(gi, "credit", "0");
      var info = o("description_photo", gd.get("photos"), "master_remark", "", "remark", "", "description", g(gd, "description"), "photos", gd.get("photos"));
      return o("multiple_attr", gd.get("attrs"), "cartnumber", u == null ? "0" : cartCount(u), "ShareDesc", g(gd, "description"), "notice", ja(), "ShareTitle", g(gd, "name"), "ginfo", info, "goods", gi, "ShareURL", g(sys, "ShareURL"), "ShareIMG", g(gd, "thumb")); });
    on("GET Shop/Goods/goodsReview", r -> { var gid = r.need("gid", "商品ID");
      return page(greviews.stream().filter(x -> g(x, "sid").equals(gid)).collect(Collectors.toList()), r, x -> dual(o("content", g(x, "content"), "createtime", g(x, "createtime"), "nickName", nick(g(x, "uid")), "photoURL", photo(g(x, "uid")), "photos", x.get("photos"), "score", g(x, "score")))); });
    on("POST Shop/Goods/goodsCart", r -> { var u = me(r); var gd = goods.get(r.s("gid", r.s("sid"))); if (gd == null) throw new Err("40100", "商品不存在");
      int n = Math.max(1, r.i("number", r.i("num", 1))); var at = attrs(gd, jsonList(r.s("attrs")));
      var it = cart.stream().filter(c -> g(c, "uid").equals(g(u, "UID")) && g(c, "sid").equals(g(gd, "sid")) && g(c, "attrStr").equals(g(at, "attrStr"))).findFirst().orElse(null);
      if (it == null) { it = o("id", id("CT"), "uid", g(u, "UID"), "sid", g(gd, "sid"), "name", g(gd, "name"), "thumb", g(gd, "thumb"), "price", g(at, "price"), "number", "0", "attrStr", g(at, "attrStr"), "attr", at.get("attr"), "attrs", at.get("ids")); cart.add(it); }
      put(it, "number", "" + (num(g(it, "number")).intValue() + n)); return o("cartnumber", cartCount(u)); });
    on("GET Shop/Goods/goodsCart", r -> { var u = me(r); JsonArray a = ja(); cart.stream().filter(c -> g(c, "uid").equals(g(u, "UID"))).forEach(c -> a.add(dual(c)));
      return dual(o("list", a, "cartnumber", cartCount(u))); });
    on("POST Shop/Goods/delGoodsCart", r -> { var u = me(r); Set<String> ids = new HashSet<>(Arrays.asList(r.need("id", "ID").split(",")));
      if (!cart.removeIf(c -> g(c, "uid").equals(g(u, "UID")) && ids.contains(g(c, "id")))) throw new Err("40101", "购物车商品不存在"); return null; });
    on("POST Shop/Orders/settlement", r -> dual(settlement(me(r), r)));
    on("POST Shop/Orders/orders", r -> { var u = me(r); var s = settlement(u, r); var a = s.getAsJsonObject("address");
      if (a == null || a.entrySet().isEmpty()) throw new Err("40102", "请选择收货地址");
      var oid = id("SO"); var go = o("oid", oid, "soid", oid, "uid", g(u, "UID"), "status", "0", "statusStr", "待付款", "createtime", now(), "good_money", g(s, "goods_amount"),
          "shipping_money", g(s, "freight_amount"), "total_money", money(num(g(s, "goods_amount")).add(num(g(s, "freight_amount")))), "remark", r.s("remark"), "delivery", "", "express_num", "", "payment", "", "paywayStr", "",
          "address", a.deepCopy(), "list", s.get("goods").deepCopy());
      var g0 = goods.get(g(s.getAsJsonArray("goods").get(0).getAsJsonObject(), "sid")); put(go, "muid", g(g0, "muid")); // the master whose goods these are (shop commission)
      gorders.put(oid, go); if (r.s("source").equals("cart") || !r.s("ids").isEmpty()) cart.removeIf(c -> g(c, "uid").equals(g(u, "UID")) && Arrays.asList(r.s("ids").split(",")).contains(g(c, "id")));
      payable("SP", oid, g(u, "UID"), g(go, "total_money")); return o("oid", oid, "soid", oid, "amount", g(go, "total_money"), "balance", g(u, "Balance")); });
    on("GET Shop/Orders/orders", r -> { var u = me(r); var go = ownGoodsOrder(u, r.s("id", r.s("oid"))); return goodsOrderOut(go); });
    on("GET Shop/Orders/ordersList", r -> { var u = me(r); var act = r.s("act", "0");
      List<JsonObject> l = gorders.values().stream().filter(x -> g(x, "uid").equals(g(u, "UID")) && !g(x, "deleted").equals("1") && (act.equals("0") || act.equals("9") || act.equals(String.valueOf(num(g(x, "status")).intValue() + 1)))).collect(Collectors.toList());
      Collections.reverse(l); return page(l, r, this::goodsOrderOut); });
    on("GET Shop/Orders/masterOrdersList", r -> { var u = me(r); if (!isMaster(u)) throw new Err("40005", "无权限");
      List<JsonObject> l = gorders.values().stream().filter(x -> g(x, "muid").equals(g(u, "UID"))).collect(Collectors.toList());
      Collections.reverse(l); return page(l, r, x -> { var y = goodsOrderOut(x);
        y.add("data", x.get("list").deepCopy()); put(y, "createdate", g(x, "createtime")); put(y, "status_str", g(x, "statusStr")); return y; }); });
    on("POST Shop/Orders/orderDelete", r -> { var u = me(r); var go = ownGoodsOrder(u, r.need("soid", "订单号"));
      if (g(go, "status").equals("1") || g(go, "status").equals("2")) throw new Err("40103", "订单进行中，不能删除"); put(go, "deleted", "1"); return null; });
    on("POST Shop/Orders/orderInfo", r -> { var u = me(r); var go = isAdmin(u) ? gorders.get(r.s("id", r.s("oid"))) : ownGoodsOrder(u, r.s("id", r.s("oid")));
      if (go == null) throw new Err("40011", "订单不存在"); String act = r.s("act"), data = r.need("data", "内容");
      if (act.equals("1")) { var a = addrs.get(data); if (a == null) throw new Err("40104", "地址不存在"); if (!g(go, "status").equals("0") && !g(go, "status").equals("1")) throw new Err("40105", "已发货，不能修改地址"); go.add("address", a.deepCopy()); }
      else put(go, "remark", data); return null; });
    on("GET Shop/Orders/orderGoodsReview", r -> { var u = me(r); var go = ownGoodsOrder(u, r.need("soid", "订单号")); var sid = r.need("sid", "商品ID");
      var gd = goods.get(sid); var rv = greviews.stream().filter(x -> g(x, "soid").equals(g(go, "soid")) && g(x, "sid").equals(sid)).findFirst().orElse(null);
      return dual(o("sid", sid, "name", g(gd, "name"), "thumb", g(gd, "thumb"), "isReview", rv == null ? "0" : "1", "content", g(rv, "content"), "score", g(rv, "score"), "photos", rv == null ? ja() : rv.get("photos"))); });
    on("POST Shop/Orders/orderGoodsReview", r -> { var u = me(r); var go = ownGoodsOrder(u, r.need("soid", "订单号")); var sid = r.need("sid", "商品ID"); var c = r.need("content", "评价内容");
      if (!g(go, "status").equals("3") && !g(go, "status").equals("2")) throw new Err("40106", "订单未收货，不能评价");
      if (greviews.stream().anyMatch(x -> g(x, "soid").equals(g(go, "soid")) && g(x, "sid").equals(sid))) throw new Err("40045", "已评价");
      greviews.add(o("soid", g(go, "soid"), "sid", sid, "uid", g(u, "UID"), "content", c, "score", r.s("score", "5"), "photos", jsonList(r.s("photos")), "createtime", now()));
      for (JsonElement e : go.getAsJsonArray("list")) if (g(e.getAsJsonObject(), "sid").equals(sid)) e.getAsJsonObject().addProperty("isReview", "1"); return null; });
    on("GET Shop/Users/addressList", r -> { var u = me(r); JsonArray a = ja(); addrs.values().stream().filter(x -> g(x, "uid").equals(g(u, "UID"))).forEach(x -> a.add(dual(x))); return dual(o("list", a, "pages", 1)); });
    on("GET Shop/Users/address", r -> { var u = me(r); var a = addrs.get(r.need("aid", "地址ID")); if (a == null || !g(a, "uid").equals(g(u, "UID"))) throw new Err("40104", "地址不存在"); return dual(a); });
    on("POST Shop/Users/address", r -> { var u = me(r); var said = r.s("said", r.s("aid")); var act = r.s("act");
      if (act.equals("del") || act.equals("delete") || act.equals("3")) { var a = addrs.get(said); if (a == null || !g(a, "uid").equals(g(u, "UID"))) throw new Err("40104", "地址不存在"); addrs.remove(said); return null; }
      var a = said.isEmpty() ? null : addrs.get(said); if (!said.isEmpty() && (a == null || !g(a, "uid").equals(g(u, "UID")))) throw new Err("40104", "地址不存在");
      String name = r.need("name", "收货人"), mobile = r.need("mobile", "手机号"), address = r.need("address", "详细地址");
      if (a == null) { a = o("said", id("A"), "uid", g(u, "UID")); addrs.put(g(a, "said"), a); }
      put(a, "name", name); put(a, "mobile", mobile); put(a, "address", address);
      for (String k : new String[]{"province", "city", "county"}) put(a, k, r.s(k));
      boolean first = addrs.values().stream().filter(x -> g(x, "uid").equals(g(u, "UID"))).count() == 1;
      if (r.s("default").equals("1") || r.s("is_default").equals("1") || first) { for (JsonObject x : addrs.values()) if (g(x, "uid").equals(g(u, "UID"))) put(x, "is_default", "0"); put(a, "is_default", "1"); }
      else def(a, "is_default", "0"); return null; });

    // ---- mine, wallet, settings
    on("GET Divine/Users/userFinanceLog", r -> logsFor(me(r), r, "YE"));
    on("GET Divine/Users/userCreditLog", r -> logsFor(me(r), r, "JF"));
    on("POST Divine/Users/userFeedback", r -> { var u = me(r); var c = r.need("content", "反馈内容");
      feedback.add(o("uid", g(u, "UID"), "content", c, "contact", r.s("contact"), "imagesurl", r.s("imagesurl"), "time", now())); return null; });
    on("GET Divine/Users/masterSet", r -> { var u = me(r); if (!isMaster(u)) throw new Err("40005", "只有老师可以设置"); return pick(u, "IsMeet,IsOrder,IsBusy,IsXinke"); });
    on("POST Divine/Users/masterSet", r -> { var u = me(r); if (!isMaster(u)) throw new Err("40005", "只有老师可以设置");
      var act = r.need("act", "设置项"); if (!Arrays.asList("IsMeet", "IsOrder", "IsBusy", "IsXinke").contains(act)) throw new Err("40003", "设置项有误");
      put(u, act, r.s("status").equals("1") ? "1" : "0"); return null; });
    on("GET Divine/Users/masterApply", r -> { var a = seed.getAsJsonObject("masterApply").deepCopy(); var u = user(r); var f = u == null ? null : u.getAsJsonObject("MasterApply");
      if (f != null) { put(a, "Status", "2"); a.add("Apply", f.deepCopy()); } return a; });   // Status 2: applied; Apply: what was sent
    on("POST Divine/Users/masterApply", r -> { var u = me(r); r.need("name", "姓名"); r.need("mobile", "手机号"); r.need("idcard_z", "身份证正面照片"); r.need("idcard_f", "身份证反面照片");
      var f = new JsonObject(); for (var k : "name,mobile,address,sx,fulltime,onlypartner,skill,introduce,strongpoint,alipay_id,alipay_name,idcard_z,idcard_f,images".split(",")) put(f, k, r.s(k));
      u.add("MasterApply", f); return null; });
    on("GET Divine/Users/qingfuAuthenticationGuide", r -> { me(r); return o("GuideImg", "{BASE}img/guide.png", "QRImg", "{BASE}img/qr.png", "Title", "微信扫二维码进行实名绑卡"); });
    on("POST Divine/Users/alipayUserInfo", r -> { var u = me(r); r.need("code", "授权码"); throw new Err("40110", "支付宝授权不可用"); });
    on("POST Divine/Users/masterFastreply", r -> fastReply(r));
    on("POST Divine/Users/salesLog", r -> { var u = me(r); if (!isAdmin(u)) throw new Err("40005", "无权限"); sales.add(o("uid", g(u, "UID"), "data", new JsonObject(), "time", now()));
      sales.get(sales.size() - 1).add("data", StubServer.G.toJsonTree(r.p)); return null; });
    on("GET Divine/GrabOrders/grabUsers", r -> { var u = me(r); if (!isMaster(u)) throw new Err("40005", "只有老师可以抢单");
      List<JsonObject> l = users.values().stream().filter(x -> g(x, "Utype").equals("1") && g(x, "grabbedBy").isEmpty() && !g(x, "deleted").equals("1")).collect(Collectors.toList());
      return page(l, r, x -> o("UID", g(x, "UID"), "PhotoURL", g(x, "PhotoURL"), "LastTime", g(x, "LastLogin"), "LoginNum", g(x, "LoginNum").isEmpty() ? "0" : g(x, "LoginNum"), "NickName", g(x, "NickName"), "Device", "android", "GrabNum", "0")); });
    on("POST Divine/GrabOrders/grabUsers", r -> { var u = me(r); if (!isMaster(u)) throw new Err("40005", "只有老师可以抢单"); var cu = users.get(r.need("uid", "用户ID"));
      if (cu == null) throw new Err("40006", "用户不存在"); if (!g(cu, "grabbedBy").isEmpty()) throw new Err("40111", "已被其他老师抢走"); put(cu, "grabbedBy", g(u, "UID"));
      return dual(o("uid", g(cu, "UID"), "nickName", g(cu, "NickName"), "photoURL", g(cu, "PhotoURL"))); });
    on("GET Divine/Users/searchUser", r -> { var u = me(r); if (!isAdmin(u)) throw new Err("40005", "无权限"); var kw = r.need("keyword", "关键词");
      return page(users.values().stream().filter(x -> like(g(x, "UID") + " " + g(x, "NickName") + " " + g(x, "CellPhone") + " " + g(x, "ByName"), kw)).collect(Collectors.toList()), r, x -> pick(x, "CreateTime,UID,NickName,PhotoURL,CellPhone,Utype")); });

    // ---- uploads (the app posts them to an upload URL; served back under upload/)
    H up = r -> { var k = r.files.containsKey("file") ? "file" : r.files.keySet().stream().findFirst().orElseThrow(() -> new Err("40130", "请选择文件"));
      var name = r.fileNames.get(k)[0].replaceAll("[^A-Za-z0-9._-]", "_"); var path = "upload/" + (++seq) + "/" + name;
      files.put(path, new byte[][]{r.fileNames.get(k)[1].getBytes(), r.files.get(k)});
      if (!r.s("act").equals("4")) return new JsonPrimitive("{BASE}" + path);
      var sz = new JsonObject(); put(sz, "big", "{BASE}" + path); put(sz, "ztm", "{BASE}" + path); return new JsonPrimitive(sz.toString()); };   // act 4 (evaluate/share pictures): the sizes as JSON text
    on("POST index.php", up); on("POST upload", up);
  }

  // ---------------------------------------------------------------- login, profile
  JsonElement sms(Req r) {
    var phone = r.need("cellphone", "手机号");
    if (!phone.matches("\\+?[0-9]{5,15}")) throw new Err("40023", "手机号格式不正确");
    var code = String.format("%04d", rnd.nextInt(10_000)); // the app's code screen takes four digits
    srv.putSms(phone, code);
    return null;
  }
  void checkCode(String phone, String code) {
    if (!srv.useSms(phone, code)) throw new Err("40024", "验证码错误");
  }
  JsonObject byPhone(String phone) { return users.values().stream().filter(u -> g(u, "CellPhone").equals(phone) && !g(u, "deleted").equals("1")).findFirst().orElse(null); }
  JsonObject login(JsonObject u) {
    tokens.values().removeIf(v -> v.equals(g(u, "UID")));
    var t = Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong());
    tokens.put(t, g(u, "UID"));
    put(u, "LastLogin", now()); put(u, "LoginNum", "" + (num(g(u, "LoginNum")).intValue() + 1));
    var o = pick(u, "UID,NickName,PhotoURL,Utype,UserRank,CellPhone,Balance,Animal,Email");
    var uid = g(u, "UID");
    put(o, "App", "yiwenjun"); put(o, "IsRegister", "1"); put(o, "Status", "1"); put(o, "Credit", g(u, "Credit")); put(o, "TotalCredit", g(u, "Credit"));
    put(o, "Source", g(u, "Source")); put(o, "AddCredit", "0"); put(o, "ChatCode", ""); put(o, "Service", g(sys, "Service"));
    put(o, "UnpaidOrderNumber", "" + orders.values().stream().filter(x -> g(x, "UID").equals(uid) && g(x, "Status").equals("0")).count());
    put(o, "ActiveOrderNumber", "" + orders.values().stream().filter(x -> g(x, "UID").equals(uid) && (g(x, "Status").equals("1") || g(x, "Status").equals("2"))).count());
    o.add("TokenInfo", o("token", t, "refresh_token", t, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "expires_time", "2592000", "old_token", ""));
    put(o, "openid", "");
    return o;
  }
  void profile(JsonObject u, Req r) {
    if (!r.s("val").isEmpty()) { for (Map.Entry<String, JsonElement> e : JsonParser.parseString(r.s("val")).getAsJsonObject().entrySet()) r.p.put(e.getKey(), e.getValue().getAsString()); r.p.remove("val"); }
    String[] ar = r.s("area").split("\\|");
    if (ar.length > 1) { r.p.put("area", ar[0]); r.p.put("city", ar[1]); if (ar.length > 2) r.p.put("county", ar[2]); }
    String[][] m = {{"nickname", "NickName"}, {"photourl", "PhotoURL"}, {"sex", "Sex"}, {"birthday", "Birthday"}, {"area", "Area"}, {"city", "City"}, {"county", "County"}, {"country", "Country"},
        {"province", "Area"}, {"qudao", "Qudao"}, {"payname", "PayName"}, {"payaccount", "PayAccount"}, {"lunarbirthday", "LunarBirthday"}};
    boolean any = false;
    for (String[] k : m) if (r.p.containsKey(k[0])) { any = true; if (k[0].equals("nickname") && r.s(k[0]).isEmpty()) throw new Err("40002", "昵称不能为空"); put(u, k[1], r.s(k[0])); }
    if (!any) throw new Err("40002", "资料不能为空");
  }
  JsonObject mine(JsonObject u) {
    var uid = g(u, "UID");
    var o = pick(u, "UID,UserRank,Balance,Credit,Sex,Birthday,Area,City,County,CellPhone,Utype,Country,NickName,PhotoURL,LunarBirthday,PayName,PayAccount,ReRankPrice");
    put(o, "RankName", g(u, "RankName").isEmpty() ? "普通会员" : g(u, "RankName")); put(o, "ZaCoin", g(u, "Credit")); put(o, "ZaCoinAlert", "");
    put(o, "IsNewUser", g(u, "IsNewUser").isEmpty() ? "0" : g(u, "IsNewUser")); put(o, "BonusNum", "" + coupons.stream().filter(c -> g(c, "uid").equals(uid) && g(c, "status").equals("0")).count());
    put(o, "MasterIsLegal", isMaster(u) ? "1" : "0"); put(o, "CollectNum", "" + (isMaster(u) ? fans(uid) : follows.stream().filter(f -> f.startsWith(uid + "|")).count()));
    put(o, "OrderNum", "" + orders.values().stream().filter(x -> (isMaster(u) ? g(x, "MUID") : g(x, "UID")).equals(uid)).count());
    put(o, "ResellerBalance", "0.00"); put(o, "openid", ""); put(o, "Service", g(sys, "Service")); put(o, "AlipayAuthorize", g(u, "AlipayAuthorize").isEmpty() ? "0" : g(u, "AlipayAuthorize"));
    var menu = new JsonObject(); String[][] ms = {{"Menu1", "老师返佣"}, {"Menu3", "帮助中心"}, {"Menu4", "关于我们"}, {"Menu6", "服务承诺"}, {"Menu7", "分销中心"}};
    for (String[] x : ms) menu.add(x[0], o("url", g(sys, "ShareURL"), "name", x[1]));
    o.add("MenuList", menu); o.add("ShareData", o("id", uid, "url", g(sys, "ShareURL"), "banner", g(sys, "ShareImage"))); o.add("ResellerCaseList", ja()); o.add("MemberRemind", null);
    return o;
  }
  JsonElement account(Req r) {
    var u = me(r); var act = r.need("act", "操作");
    switch (act) {
      case "2": { var phone = r.need("cellphone", "新手机号"); if (byPhone(phone) != null) throw new Err("40025", "该手机号已注册");
        if (!r.s("oldvcode").isEmpty()) checkCode(g(u, "CellPhone"), r.s("oldvcode")); checkCode(phone, r.need("vcode", "验证码")); put(u, "CellPhone", phone); return null; }
      case "1": { var pw = r.need("password", "新密码"); if (!g(u, "Password").isEmpty() && !g(u, "Password").equals(r.s("oldpwd"))) throw new Err("40026", "原密码错误"); put(u, "Password", pw); return null; }
      case "3": { checkCode(g(u, "CellPhone"), r.need("vcode", "验证码")); put(u, "deleted", "1"); tokens.values().removeIf(v -> v.equals(g(u, "UID"))); return null; }
      default: throw new Err("40003", "操作有误");
    }
  }

  // ---------------------------------------------------------------- home, masters
  JsonObject home(Req r) {
    JsonArray notice = ja(); news.stream().limit(3).forEach(n -> { var x = pick(n, "Title,ImageURL,NID,ReadCount,ReviewNum,FavourNum,LikeNum,Summary,CreateTime,NTID"); put(x, "Url", ""); notice.add(x); });
    JsonArray special = ja(); offers.stream().limit(4).forEach(x -> special.add(o("ImageURL", g(x, "PhotoUrl"), "id", g(x, "MID"), "name", g(x, "Title"), "url", g(x, "Url"))));
    JsonArray product = ja(); cats.forEach(c -> product.add(pick(c, "DPName,ImageURL,DPID")));
    JsonArray master = ja(); masters().stream().sorted(Comparator.comparing(m -> -num(g(m, "Torder")).intValue())).limit(6).forEach(m -> { var x = masterCard(m); master.add(pick(x, "Rank,ByName,MScore,UID,Title,CoverUrl,Torder,Resume,PhotoURL,FansNum,Featured")); });
    JsonArray share = ja(); shares.stream().limit(5).forEach(s -> share.add(shareOut(s)));
    JsonArray sx = ja(); for (String s : "鼠,牛,虎,兔,龙,蛇,马,羊,猴,鸡,狗,猪".split(",")) sx.add(o("Name", s, "Image", "{BASE}img/sx.png", "Url", ""));
    JsonArray nl = ja(); news.forEach(n -> nl.add(pick(n, "NID,NTID,Title,Summary,ImageURL,ReadCount,ReviewNum,LikeNum,FavourNum,CreateTime")));
    var b = sys.getAsJsonArray("Banner").size() > 0 ? sys.getAsJsonArray("Banner").get(0).getAsJsonObject() : null;
    var u = user(r);
    return o("notice", notice, "special", special, "product", product, "master", master, "share", share, "androidOpen", r.s("open", "1").equals("0") ? "0" : g(sys, "androidOpen"),
        "huaweiData", o("freeService", "1", "banner", b, "news", nl, "share", share, "product", product, "master", master, "shengxiao", sx),
        "deleteReviewInfo", seed.get("deleteReviewInfo"), "AlipayAuthorize", u == null ? "0" : g(u, "AlipayAuthorize").isEmpty() ? "0" : g(u, "AlipayAuthorize"));
  }
  /** act 0: suggested masters (type 1) and project tags (type 2); otherwise results grouped by type (1 masters, 2 says, 3 courses). */
  JsonElement search(Req r) {
    String kw = r.s("keyword"); JsonArray a = ja();
    if (r.s("act").equals("0")) {
      masters().stream().filter(m -> g(m, "Featured").equals("1")).forEach(m -> a.add(o("type", "1", "id", g(m, "UID"), "tagname", g(m, "ByName"))));
      cats.forEach(c -> a.add(o("type", "2", "id", g(c, "DPID"), "tagname", g(c, "DPName")))); return a;
    }
    JsonArray ms = ja(), ts = ja(), cs = ja();
    masters().stream().filter(m -> like(g(m, "ByName") + g(m, "Title") + g(m, "Resume"), kw)).forEach(m -> ms.add(o("ID", g(m, "UID"), "Title", g(m, "ByName"), "Summary", g(m, "Resume"), "PhotoUrl", g(m, "PhotoURL"))));
    talks.values().stream().filter(t -> like(g(t, "Title") + g(t, "Content"), kw)).forEach(t -> ts.add(o("ID", g(t, "TID"), "Title", g(t, "Title"), "Summary", g(t, "Summary"), "PhotoUrl", photo(g(t, "MUID")))));
    courses.values().stream().filter(c -> like(g(c, "Title") + g(c, "Summary"), kw)).forEach(c -> cs.add(o("ID", g(c, "CID"), "Title", g(c, "Title"), "Summary", g(c, "Summary"), "PhotoUrl", g(c, "PhotoUrl"))));
    String[][] t = {{"1", "老师"}, {"2", "大师说"}, {"3", "课程"}}; JsonArray[] l = {ms, ts, cs};
    for (int i = 0; i < 3; i++) if (l[i].size() > 0) a.add(o("Type", t[i][0], "TypeName", t[i][1], "DataList", l[i]));
    return a;
  }
  JsonObject listItem(JsonObject m) {
    var x = masterCard(m); put(x, "RemarkName", ""); put(x, "IsVerify", "1");
    JsonArray ps = m.getAsJsonArray("products"); var dp = ps.size() > 0 ? g(ps.get(0).getAsJsonObject(), "DPID") : "";
    put(x, "DPID", dp); put(x, "Price", price(m, dp)); put(x, "OriginalPrice", price(m, dp)); return x;
  }
  JsonElement masterList(Req r) {
    String dp = r.s("dpid"), kw = r.s("keyword"), sx = r.s("sx"), city = r.s("city"), rank = r.s("rank", "0"), isnew = r.s("isnew", "0"), sort = r.s("sort", "1");
    var div = r.s("divine") + "|" + r.s("divination");
    List<JsonObject> l = masters().stream().filter(m -> (dp.isEmpty() || !price(m, dp).isEmpty())
        && like(g(m, "ByName") + g(m, "Title") + g(m, "Resume"), kw) && (city.isEmpty() || g(m, "City").contains(city) || g(m, "Area").contains(city))
        && (rank.equals("0") || rank.isEmpty() || g(m, "Rank").equals(rank)) && (!isnew.equals("3") || g(m, "IsNew").equals("1"))
        && (sx.isEmpty() || Arrays.stream(sx.split("\\|")).anyMatch(s -> g(m, "Label").contains(s)))
        && (div.equals("|") || Arrays.stream(div.split("\\|")).filter(s -> !s.isEmpty()).anyMatch(s -> g(m, "Label").contains(s)))).collect(Collectors.toList());
    Function<JsonObject, BigDecimal> pr = m -> num(dp.isEmpty() ? g(listItem(m), "Price") : price(m, dp));
    if (sort.equals("-5")) l.sort(Comparator.comparing(pr)); else if (sort.equals("5")) l.sort(Comparator.comparing(pr).reversed()); // -5 ascending, as the app's icon shows
    else l.sort(Comparator.comparing(m -> -num(g(m, "Torder")).intValue()));
    var res = page(l, r, m -> { var x = listItem(m); if (!dp.isEmpty()) { put(x, "DPID", dp); put(x, "Price", price(m, dp)); put(x, "OriginalPrice", price(m, dp)); } return x; });
    res.add("info", o("DPName", dp.isEmpty() ? "全部老师" : catName(dp)));
    return res;
  }
  JsonElement masterInfo(Req r) {
    var m = master(r.need("muid", "老师ID")); var u = user(r); var mid = g(m, "UID");
    var x = pick(m, "UID,PhotoURL,Summary,ByName,Area,IsBusy,Resume,Featured,Rank,Torder,Title,RankName,IsMeet,Hiredate,IsOrder,County,City,Label,TianGuan,SettleDate");
    put(x, "SettleDate", g(m, "CreateTime").split(" ")[0]); // joined the platform with his account
    put(x, "Hiredate", String.valueOf(java.time.Period.between(java.time.LocalDate.parse(g(m, "Hiredate")), java.time.LocalDate.now()).getYears())); // years of practice since the hire date
    put(x, "MScore", score(mid)); put(x, "FansNum", fansNum(m)); put(x, "Prompt", ""); put(x, "Status", "1"); put(x, "IsVerify", "1");
    put(x, "ShareURL", g(sys, "ShareURL")); put(x, "VerifyURL", ""); put(x, "MasterCover", g(m, "CoverUrl")); put(x, "ShareTitle", g(m, "ByName"));
    put(x, "ShareIMG", g(m, "PhotoURL")); put(x, "ShareDesc", g(m, "Resume")); x.add("IDphotos", null);
    put(x, "IsFans", u != null && follows.contains(g(u, "UID") + "|" + mid) ? "1" : "0");
    JsonArray ps = ja(); for (JsonElement e : m.getAsJsonArray("products")) { var p = e.getAsJsonObject(); var c = cat(g(p, "DPID"));
      ps.add(o("MUID", mid, "DPID", g(p, "DPID"), "DPName", g(c, "DPName"), "PScore", score(mid), "Discount", g(p, "Discount"), "Price", g(p, "Price"), "ImageURL", g(c, "ImageURL"), "Resume", g(p, "Resume").isEmpty() ? g(c, "Summary") : g(p, "Resume"))); }
    x.add("products", ps);
    JsonArray rv = ja(); reviews.stream().filter(v -> g(v, "MUID").equals(mid) && !g(v, "hidden").equals("1")).limit(3).forEach(v -> rv.add(reviewOut(v))); x.add("reviews", rv);
    x.add("eventlist", ja());
    JsonArray mt = ja(); talks.values().stream().filter(t -> g(t, "MUID").equals(mid)).limit(3).forEach(t -> mt.add(talkOut(t, u))); x.add("masterTalk", mt);
    JsonArray mc = ja(); courses.values().stream().filter(c -> g(c, "MUID").equals(mid)).forEach(c -> mc.add(courseItem(c))); x.add("masterCourse", mc);
    return x;
  }
  JsonObject reviewOut(JsonObject v) {
    var x = pick(v, "DRID,UID,Content,CreateTime,Level,Reply,Tag,DOID"); put(x, "NickName", nick(g(v, "UID"))); put(x, "PhotoURL", photo(g(v, "UID"))); put(x, "DPName", catName(g(v, "DPID"))); return x;
  }
  String avg(List<JsonObject> l, String k) { return l.isEmpty() ? "5.0" : num(String.valueOf(l.stream().mapToDouble(x -> num(g(x, k).isEmpty() ? "5" : g(x, k)).doubleValue()).average().orElse(5))).setScale(1, RoundingMode.HALF_UP).toPlainString(); }
  JsonObject shareOut(JsonObject s) {
    var m = users.get(g(s, "MUID")); var x = pick(s, "DOID,CreateTime,ShareContent,MUID,BigImg,ShareLike,ShareImg,Title,DPID");
    put(x, "ByName", g(m, "ByName")); put(x, "DPName", catName(g(s, "DPID"))); put(x, "PhotoURL", photo(g(s, "UID"))); put(x, "MasterPhotoURL", g(m, "PhotoURL"));
    put(x, "MScore", score(g(s, "MUID"))); put(x, "MScoreFloat", num(score(g(s, "MUID"))).floatValue()); put(x, "isLast", false); x.add("SharePhoto", null); return x;
  }
  JsonObject couponOut(JsonObject c) {
    var x = pick(c, "status,min_goods_amount,sbmid,type_money,use_end_date"); put(x, "use_last_date", g(c, "use_end_date").split(" ")[0]); x.add("use_muid", ja()); return x;
  }

  // ---------------------------------------------------------------- orders
  JsonObject newOrder(JsonObject u, JsonObject m, String dpid, String amount) {
    var od = o("DOID", id("D"), "UID", g(u, "UID"), "MUID", g(m, "UID"), "DPID", dpid, "DPName", catName(dpid), "DOName", g(u, "NickName"), "Amount", amount, "Price", amount, "PlanAmount", "0", "PayAmount", amount,
        "Status", "0", "CreateTime", now(), "Sex", g(u, "Sex"), "Birthday", g(u, "Birthday"), "Birth_Address", g(u, "City"), "Content", "");
    orders.put(g(od, "DOID"), od); return od;
  }
  JsonElement confirmOrder(Req r) {
    var u = me(r); JsonObject od;
    var ex = r.s("doid");
    if (!ex.isEmpty()) od = ownOrder(u, ex);
    else {
      var m = master(r.need("muid", "老师ID")); var dp = r.need("dpid", "项目"); var pr = price(m, dp);
      if (pr.isEmpty()) throw new Err("40031", "该老师不提供此项目");
      if (g(m, "IsOrder").equals("0")) throw new Err("40032", "老师暂停接单");
      od = orders.values().stream().filter(x -> g(x, "UID").equals(g(u, "UID")) && g(x, "MUID").equals(g(m, "UID")) && g(x, "DPID").equals(dp) && g(x, "Status").equals("0") && !g(x, "Kind").equals("ZS")).findFirst().orElse(null);
      if (od == null) od = newOrder(u, m, dp, pr);
    }
    var m = users.get(g(od, "MUID")); var amt = g(od, "Price");
    JsonArray cl = ja(); var now = now();
    coupons.stream().filter(c -> g(c, "uid").equals(g(u, "UID")) && g(c, "status").equals("0") && g(c, "use_end_date").compareTo(now) >= 0 && num(amt).compareTo(num(g(c, "min_goods_amount"))) >= 0).forEach(c -> cl.add(couponOut(c)));
    return o("Balance", g(u, "Balance"), "ByName", g(m, "ByName"), "Amount", amt, "PlanAmount", "0", "DOID", g(od, "DOID"), "OrderAmount", amt, "MUID", g(m, "UID"), "PhotoURL", g(m, "PhotoURL"),
        "DPName", g(od, "DPName"), "CreateTime", g(od, "CreateTime"), "CouponList", cl);
  }
  JsonObject ownOrder(JsonObject u, String doid) { var od = orders.get(doid); if (od == null || !g(od, "UID").equals(g(u, "UID"))) throw new Err("40011", "订单不存在"); return od; }
  JsonObject visibleOrder(JsonObject u, String doid) {
    var od = orders.get(doid);
    if (od == null || !(g(od, "UID").equals(g(u, "UID")) || g(od, "MUID").equals(g(u, "UID")) || isAdmin(u))) throw new Err("40011", "订单不存在");
    return od;
  }
  static final String[] STATUS = {"未支付", "待填写", "进行中", "已完成", "已取消"};
  static String statusName(String s) { int i = num(s).intValue(); return i >= 0 && i < STATUS.length ? STATUS[i] : "已取消"; }
  JsonObject orderItem(JsonObject od, boolean forMaster) {
    var x = pick(od, "DOID,DPID,MUID,UID,DPName,Amount,CreateTime,Status,Sex,PlanAmount,PayAmount,DOName");
    var other = forMaster ? g(od, "UID") : g(od, "MUID"); var c = cat(g(od, "DPID"));
    put(x, "ImageURL", g(c, "ImageURL")); put(x, "PhotoURL", photo(other)); put(x, "Rank", g(users.get(g(od, "MUID")), "Rank"));
    put(x, "StatusName", statusName(g(od, "Status"))); put(x, "OrderStatusName", statusName(g(od, "Status"))); put(x, "StatusColor", "#f85f48");
    put(x, "remark", g(od, "Remark")); put(x, "MasterService", nick(g(od, "MUID")));
    JsonArray menu = ja(); var s = g(od, "Status");
    if (s.equals("0")) { menu.add(o("MenuAction", "pay", "MenuName", "去支付")); menu.add(o("MenuAction", "cancel", "MenuName", "取消订单")); }
    if (s.equals("1")) menu.add(o("MenuAction", "fill", "MenuName", "填写资料"));
    if (s.equals("2")) menu.add(o("MenuAction", "chat", "MenuName", "去聊天"));
    if (s.equals("3")) { menu.add(o("MenuAction", "history", "MenuName", "聊天记录")); menu.add(o("MenuAction", "delete", "MenuName", "删除订单")); }
    x.add("OperateMenu", menu); x.add("Data", ja()); return x;
  }
  JsonObject orderDetail(JsonObject od, JsonObject u) {
    var x = pick(od, "DOID,DPID,MUID,UID,DOName,DPName,Content,Amount,CreateTime,Status,Sex,Birthday,LunarBirthday,Birth_Address,PlanAmount,IsShare,RemindRefund");
    JsonObject cu = users.get(g(od, "UID")), m = users.get(g(od, "MUID"));
    put(x, "NickName", g(cu, "NickName")); put(x, "PhotoURL", g(cu, "PhotoURL")); put(x, "ImageURL", g(cat(g(od, "DPID")), "ImageURL")); put(x, "RankName", g(m, "RankName"));
    put(x, "LunarBirthday", lunar(g(od, "Birthday"))); // computed: the app sends only the solar birthday
    put(x, "DelayedPrice", "10.00"); x.add("ImagesURL", null); x.add("MasterInfo", pick(masterCard(m), "UID,PhotoURL,RankName,ByName,Resume,FansNum,Rank,Torder,Featured,MScore,Title"));
    x.add("ReviewTags", strs("回复及时,分析准确,态度很好,很有耐心,专业,有帮助"));
    x.add("ReportTags", strs("恶意骚扰,虚假信息,辱骂,其他"));
    var rep = od.getAsJsonObject("Report"); put(x, "ReportContent", rep == null ? "" : g(rep, "Content")); put(x, "IsReport", rep == null ? 0 : 1);
    var rv = reviews.stream().filter(v -> g(v, "DOID").equals(g(od, "DOID"))).findFirst().orElse(null);
    if (rv != null) { var y = pick(rv, "DRID,Content,Level,Manner,Respond,Accuracy,PhotosURL,Tag,Reply,Flag"); put(y, "ReplyBtnText", g(rv, "Reply").isEmpty() ? "回复" : "查看回复"); if (y.get("PhotosURL").isJsonArray()) put(y, "PhotosURL", y.get("PhotosURL").toString()); x.add("review", y); }
    put(x, "PayWay", g(od, "channel")); put(x, "IsOpen", "1");
    var s = g(od, "Status"); boolean mine = g(od, "UID").equals(g(u, "UID"));
    x.add("ButtonStatus", o("isShowPay", mine && s.equals("0") ? "1" : "0", "isShowCancel", mine && s.equals("0") ? "1" : "0", "isShowDelayedChat", s.equals("2") ? "1" : "0",
        "isShowReivew", mine && s.equals("3") && rv == null ? "1" : "0", "isShowViewChat", s.equals("3") ? "1" : "0", "isShowShare", mine && rv != null && !g(od, "IsShare").equals("1") ? "1" : "0",
        "isShowDelete", s.equals("3") || s.equals("4") ? "1" : "0", "isShowChat", s.equals("1") || s.equals("2") ? "1" : "0", "isShowReport", !mine && s.compareTo("0") > 0 ? "1" : "0",
        "isShowHistoryChat", s.equals("3") ? "1" : "0", "isShowReviewReply", !mine && rv != null && g(rv, "Reply").isEmpty() ? "1" : "0"));
    return x;
  }
  JsonElement checkChat(Req r) {
    var u = me(r); String doid = r.s("doid"), peer = r.s("muid");
    var od = !doid.isEmpty() ? visibleOrder(u, doid) : orders.values().stream().filter(x -> !peer.isEmpty() && (g(x, "UID") + g(x, "MUID")).contains(peer) && ((g(x, "UID") + g(x, "MUID")).contains(g(u, "UID")) || isAdmin(u))).reduce((a, b) -> b).orElse(null); // customer service: the peer's latest order
    var res = o("status", od == null || isAdmin(u) ? "1" : g(od, "Status").equals("1") || g(od, "Status").equals("2") ? "1" : "0", "hint", od != null && g(od, "Status").equals("0") ? "订单未支付" : "", "open", "1",
        "illegalKeyword", strs("微信,QQ,加我"), "abuseKeyword", strs("骗子"), "baiduaiToken", "", "fromUtype", g(users.get(peer), "Utype"), "userRankName", "普通会员", "errmsg", "");
    JsonArray rp = ja(); fastReplies.stream().filter(x -> g(x, "UID").equals(g(u, "UID"))).forEach(x -> rp.add(o("ID", g(x, "ID"), "UID", g(x, "UID"), "Content", g(x, "Content"), "isOpen", false)));
    res.add("reply", rp);
    if (od != null) {
      var m = users.get(g(od, "MUID")); var ui = pick(masterCard(m), "UID,PhotoURL,Title,Torder,Resume,ByName,FansNum,Featured,MScore"); ui.add("MasterTag", m.get("Label"));
      put(ui, "IsFans", follows.contains(g(od, "UID") + "|" + g(m, "UID")) ? "1" : "0"); res.add("uinfo", ui);
      var oi = pick(od, "UID,DOID,DOName,Birth_Address,Birthday,Sex,Amount,IsShare,Status,CreateTime"); put(oi, "DPID", num(g(od, "DPID")).intValue()); put(oi, "Now_Address", g(od, "Birth_Address"));
      put(oi, "SexStr", g(od, "Sex").equals("1") ? "男" : "女"); put(oi, "VoiceDuration", g(od, "VoiceDuration").isEmpty() ? "0" : g(od, "VoiceDuration"));
      boolean voice = num(g(oi, "VoiceDuration")).signum() > 0; put(oi, "IsVoicecall", voice ? "1" : "0"); // call time bought (orderRenewals): the order's call channel
      if (voice) oi.add("CurrentAgoraInfo", o("ChannelName", g(od, "DOID"), "Token", "", "IntUid", g(u, "UID")));
      if (voice) oi.add("OtherAgoraInfo", o("ChannelName", g(od, "DOID"), "Token", "", "IntUid", g(od, g(od, "UID").equals(g(u, "UID")) ? "MUID" : "UID"))); // the other party joins the same channel as himself
      put(oi, "IsReviews", reviews.stream().anyMatch(v -> g(v, "DOID").equals(g(od, "DOID"))) ? "1" : "0"); oi.add("VoicecallPriceList", ja()); res.add("oinfo", oi);
    }
    var other = od != null ? users.get(g(od, g(od, "UID").equals(g(u, "UID")) ? "MUID" : "UID")) : users.get(peer); // the other party: for the user the master, for the master or admin the user
    if (other != null) { var fi = pick(other, "UID,Utype,NickName,PhotoURL,CellPhone,UserRank"); put(fi, "ServiceWeChat", ""); put(fi, "ServiceTelephone", ""); res.add("fromInfo", fi); }
    return res;
  }
  JsonElement fastReply(Req r) {
    var u = me(r); if (!isMaster(u)) throw new Err("40005", "只有老师可以设置快捷回复");
    var act = r.s("act", r.s("id").isEmpty() ? "add" : "edit");
    switch (act) {
      case "add": case "1": { var x = o("ID", id("Q"), "UID", g(u, "UID"), "Content", r.need("content", "回复内容")); fastReplies.add(x); return o("ID", g(x, "ID"), "UID", g(u, "UID"), "Content", g(x, "Content"), "isOpen", false); }
      case "del": case "2": { var id = r.need("id", "ID"); if (!fastReplies.removeIf(x -> g(x, "ID").equals(id) && g(x, "UID").equals(g(u, "UID")))) throw new Err("40140", "快捷回复不存在"); return new JsonObject(); }
      case "edit": case "3": { var id = r.need("id", "ID"); var x = fastReplies.stream().filter(y -> g(y, "ID").equals(id) && g(y, "UID").equals(g(u, "UID"))).findFirst().orElseThrow(() -> new Err("40140", "快捷回复不存在"));
        put(x, "Content", r.need("content", "回复内容")); return o("ID", id, "UID", g(u, "UID"), "Content", g(x, "Content"), "isOpen", false); }
      case "sort": case "4": { List<String> ids = Arrays.asList(r.need("ids", "排序").split(",")); fastReplies.sort(Comparator.comparingInt(x -> ids.indexOf(g(x, "ID")))); return new JsonObject(); }
      default: throw new Err("40003", "操作有误");
    }
  }

  /** A live room's mic-queue row (a live order): liveInfo's LianMaiList and the room's notices. */
  JsonObject micRow(JsonObject l, JsonObject p) {
    return o("LID", g(l, "LID"), "LOID", g(p, "id"), "MUID", g(l, "UID"), "UID", g(p, "uid"), "Status", g(p, "loStatus"),
        "NickName", nick(g(p, "uid")), "PhotoURL", photo(g(p, "uid")), "masterPhoneURL", photo(g(l, "UID")));
  }

  /** The room's CMD chatroomsNotice (action, roomid, data = the row as JSON) through the IM relay: to one user, or to the room's members. */
  void liveNotice(JsonObject l, JsonObject p, String action, String to) {
    var m = o("from", "admin", "to", to == null ? g(l, "ChatRoomID") : to.toLowerCase(Locale.ROOT), "chatType", to == null ? "ChatRoom" : "Chat", "type", "CMD",
        "body", o("action", "chatroomsNotice"), "ext", o("action", action, "roomid", g(l, "ChatRoomID"), "data", micRow(l, p).toString().replace("{BASE}", srv.baseUrl())));
    if (to == null) ImRelay.of(srv.http).roomNotice(m); else ImRelay.of(srv.http).send(m);
  }

  /** A text from customer service (the system info's Service) to the user, through the IM relay. */
  void serviceSays(JsonObject u, String text, JsonObject ext) {
    ImRelay.of(srv.http).send(o("from", g(sys, "Service"), "to", g(u, "UID").toLowerCase(Locale.ROOT), "chatType", "Chat", "type", "TXT", "body", o("text", text), "ext", ext));
  }

  // ---------------------------------------------------------------- QA
  JsonObject tie(String bid) { var t = ties.get(bid); if (t == null || g(t, "deleted").equals("1")) throw new Err("40077", "问题不存在"); return t; }
  List<JsonObject> liveTies(Predicate<JsonObject> f) {
    List<JsonObject> l = ties.values().stream().filter(t -> !g(t, "deleted").equals("1") && (f == null || f.test(t))).collect(Collectors.toList());
    l.sort(Comparator.comparing((JsonObject t) -> g(t, "CreateTime")).reversed()); return l;
  }
  int surplus(JsonObject t) { long used = replies.stream().filter(p -> g(p, "BID").equals(g(t, "BID")) && g(p, "UID").equals(g(t, "UID")) && !g(p, "PID").equals("0")).count(); return (int) (3 + num(g(t, "ExtraReplies")).intValue() - used); }
  JsonObject tieItem(JsonObject t) {
    var x = pick(t, "UID,Status,CreateTime,BID,ReadCount,Credit,Content"); put(x, "DTID", g(t, "BID")); put(x, "DPName", catName(g(t, "DPID")));
    put(x, "ReplyNum", "" + replies.stream().filter(p -> g(p, "BID").equals(g(t, "BID")) && g(p, "PID").equals("0")).count());
    put(x, "PhotoURL", photo(g(t, "UID"))); put(x, "NickName", nick(g(t, "UID"))); return x;
  }
  JsonObject replyOut(JsonObject p, boolean data) {
    var x = pick(p, "FBID,UID,PID,Credit,Content,LikeNum,ReplyType,IsSelected,CreateTime"); put(x, "NickName", nick(g(p, "UID"))); put(x, "PhotoURL", photo(g(p, "UID")));
    put(x, "Utype", g(users.get(g(p, "UID")), "Utype"));
    if (data) { put(x, "ImagesURL", g(p, "ImagesURL")); JsonArray d = ja(); replies.stream().filter(c -> g(c, "PID").equals(g(p, "FBID"))).forEach(c -> d.add(replyOut(c, false))); x.add("Data", d); }
    return x;
  }
  JsonObject tieDetail(JsonObject t, JsonObject u) {
    var x = pick(t, "BID,UID,DPID,Sex,Birthday,Birth_Address,Material,Credit,Content,UpdateTime,CreateTime,Status,ReadCount,ImagesURL");
    put(x, "DOName", catName(g(t, "DPID"))); put(x, "NickName", nick(g(t, "UID"))); put(x, "PhotoURL", photo(g(t, "UID")));
    List<JsonObject> top = replies.stream().filter(p -> g(p, "BID").equals(g(t, "BID")) && g(p, "PID").equals("0")).collect(Collectors.toList());
    put(x, "ReplyNum", "" + top.size()); put(x, "IsSelf", g(t, "UID").equals(g(u, "UID")) ? "1" : "0");
    put(x, "IsReply", isMaster(u) || g(t, "UID").equals(g(u, "UID")) || top.stream().anyMatch(p -> g(p, "UID").equals(g(u, "UID"))) ? "1" : "0");
    x.add("ReplyList", arr(top.stream().map(p -> replyOut(p, true)).collect(Collectors.toList())));
    put(x, "SurplusReplyNumber", "" + surplus(t)); return x;
  }

  // ---------------------------------------------------------------- e-class, talks, luck, live
  JsonObject courseItem(JsonObject c) {
    var m = users.get(g(c, "MUID")); var x = pick(c, "CID,Price,Summary,Type,Title,CreateTime");
    put(x, "BuyNum", "" + (num(g(c, "BuyNum")).intValue() + bought.stream().filter(b -> b.endsWith("|" + g(c, "CID"))).count()));
    put(x, "ByName", g(m, "ByName")); put(x, "MTitle", g(m, "Title")); put(x, "PhotoUrl", g(c, "PhotoUrl")); put(x, "CourseNum", "" + c.getAsJsonArray("Directory").size()); return x;
  }
  /** OnLineVideoBean: lessons play when bought ("status" "200"), free, or the master's own; a course not bought answers "40944". */
  JsonObject courseDetail(JsonObject c, JsonObject u) {
    var m = users.get(g(c, "MUID")); boolean open = bought.contains(g(u, "UID") + "|" + g(c, "CID")) || g(c, "MUID").equals(g(u, "UID")) || num(g(c, "Price")).signum() == 0;
    JsonArray dir = ja();
    for (JsonElement e : c.getAsJsonArray("Directory")) { var d = e.getAsJsonObject(); // each lesson with its URL: the app tells lessons apart by it and plays a paid one only on "status" 200
      dir.add(o("KID", g(d, "KID"), "Title", g(d, "Title"), "Type", g(c, "Type"), "AVUrl", g(d, "AVUrl"), "AVTime", g(d, "AVTime"), "IsFree", g(d, "IsFree"), "PlayNum", "0", "reallyAVTime", g(d, "AVTime"))); }
    if (!open) payable("KC", g(c, "CID"), g(u, "UID"), g(c, "Price"));
    return o("CID", g(c, "CID"), "Title", g(c, "Title"), "MUID", g(c, "MUID"), "ByName", g(m, "ByName"), "PhotoURL", g(m, "PhotoURL"), "Resume", g(m, "Resume"), "FansNum", fansNum(m),
        "Torder", g(m, "Torder"), "Featured", g(m, "Featured"), "MasterTag", m.get("Label"), "CollegeDesc", g(c, "collegeDesc"), "ImagesUrl", List.of(g(c, "PhotoUrl")), "Directory", dir,
        "status", open ? "200" : "40944", "balance", g(u, "Balance"), "Price", g(c, "Price"), "Type", g(c, "Type"), "coid", open ? "" : g(c, "CID"));
  }
  JsonObject talkOut(JsonObject t, JsonObject u) {
    var m = users.get(g(t, "MUID")); var x = pick(t, "TID,MUID,NTID,Title,Summary,Content,CreateTime,ImageURL,ViewNum");
    put(x, "UID", g(t, "MUID")); put(x, "NickName", g(m, "ByName")); put(x, "PhotoURL", g(m, "PhotoURL")); x.add("MasterTag", m.get("Label"));
    put(x, "ReplyNum", "" + talkReplies.stream().filter(r -> g(r, "TID").equals(g(t, "TID"))).count());
    put(x, "CollectNum", "" + likes.stream().filter(k -> k.endsWith("|" + g(t, "TID"))).count()); put(x, "NTName", g(t, "NTID").equals("2") ? "案例" : "文章");
    put(x, "IsFollow", u != null && follows.contains(g(u, "UID") + "|" + g(t, "MUID")) ? "1" : "0"); put(x, "IsLike", u != null && likes.contains(g(u, "UID") + "|" + g(t, "TID")) ? "1" : "0");
    put(x, "ShareTitle", g(t, "Title")); put(x, "ShareDesc", g(t, "Summary")); put(x, "ShareImage", g(m, "PhotoURL")); put(x, "ShareURL", g(sys, "ShareURL"));
    put(x, "IsHot", "0"); put(x, "IsTui", "0"); return x;
  }
  JsonObject talkReplyOut(JsonObject r, JsonObject u) {
    var x = pick(r, "RID,TID,PID,Content,CreateTime"); put(x, "NickName", nick(g(r, "UID"))); put(x, "PhotoURL", photo(g(r, "UID")));
    put(x, "PraiseNum", "" + likes.stream().filter(k -> k.endsWith("|" + g(r, "RID"))).count()); put(x, "IsLike", u != null && likes.contains(g(u, "UID") + "|" + g(r, "RID")) ? "1" : "0"); return x;
  }
  JsonObject liveItem(JsonObject l) {
    var m = users.get(g(l, "UID")); var st = g(l, "Status");
    return o("LID", g(l, "LID"), "lid", g(l, "LID"), "userid", g(l, "UID"), "anchor_id", g(l, "UID"), "byName", g(m, "ByName"), "chatRoomID", g(l, "ChatRoomID"), "coverColor", "#f85f48",
        "coverUrl", g(l, "coverUrl"), "masterTag", m.get("Label"), "peopleNumber", "" + (1 + pays.values().stream().filter(p -> g(p, "type").equals("LO") && g(p, "ref").equals(g(l, "LID"))).count()),
        "status", st, "statusStr", st.equals("1") ? "预告" : st.equals("0") ? "审核中" : st.equals("2") ? "直播中" : "已结束", "theme", g(l, "Theme"), "startDate", g(l, "StartDate"));
  }
  /** OpenLuckBean, computed from the user's birthday (41205 when it is missing). */
  JsonElement luck(JsonObject u) {
    var b = g(u, "Birthday");
    if (b.isEmpty()) throw new Err("41205", "请先完善生日信息");
    int h = Math.abs(b.hashCode()); String gan = "甲乙丙丁戊己庚辛壬癸", zhi = "子丑寅卯辰巳午未申酉戌亥"; String[] col = {"#3b9a5a", "#d9443a", "#b5852b", "#c9a227", "#3a6fd9"};
    var bazi = new JsonObject(); String[] k = {"Y", "M", "D", "H"};
    for (int i = 0; i < 4; i++) { int x = (h >> (i * 5)) & 0xffff;
      bazi.add(k[i] + "T", o("zi", "" + gan.charAt(x % 10), "color", col[x % 10 / 2])); bazi.add(k[i] + "D", o("zi", "" + zhi.charAt(x % 12), "color", col[x % 5])); }
    var wx = new JsonObject(); String[] w = {"JIN", "MU", "SHUI", "HUO", "TU"}; for (int i = 0; i < 5; i++) put(wx, w[i], "" + ((h >> (i * 3)) % 4 + 1));
    Calendar c = Calendar.getInstance(); int day = c.get(Calendar.DAY_OF_YEAR);
    Function<Integer, String> idx = x -> "" + (60 + (h / x + day * 7) % 40);
    JsonArray lv = ja(); lives.values().stream().filter(l -> g(l, "Status").equals("1")).limit(4).forEach(l -> lv.add(liveItem(l)));
    JsonArray sc = ja(); for (JsonElement e : seed.getAsJsonArray("goodsCats")) { var x = e.getAsJsonObject(); sc.add(o("id", g(x, "scid"), "cateid", g(x, "scid"), "name", g(x, "catname"), "imageUrl", g(x, "thumb"), "url", "https://www.site.example/Shop/Goods/goodsList/cateid/" + g(x, "scid"))); }
    JsonArray ws = ja(); goods.values().stream().limit(3).forEach(gd -> ws.add(o("id", g(gd, "sid"), "sid", g(gd, "sid"), "name", g(gd, "name"), "thumb", g(gd, "thumb"), "price", g(gd, "price"), "order_count", g(gd, "order_count"))));
    return o("birthday", b, "sex", g(u, "Sex"), "bazi", bazi, "wuXing", wx, "charmIndex", idx.apply(1), "hillValue", idx.apply(3), "stableIndex", idx.apply(7), "averageIndex", idx.apply(11), "assistScore", idx.apply(13),
        "wealthScore", idx.apply(17), "wealthValue", idx.apply(19), "shengXiaoBad", "" + "鼠牛虎兔龙蛇马羊猴鸡狗猪".charAt(h % 12), "shengXiaoNoble", "" + "鼠牛虎兔龙蛇马羊猴鸡狗猪".charAt((h / 12) % 12),
        "luckInfo", o("monthTitle", (c.get(Calendar.MONTH) + 1) + "月运势", "monthDate", c.get(Calendar.YEAR) + "." + (c.get(Calendar.MONTH) + 1), "yearsTitle", c.get(Calendar.YEAR) + "年运势", "yearsDate", "" + c.get(Calendar.YEAR),
            "month", List.of(o("content", idx.apply(5).compareTo("80") > 0 ? "本月运势上扬，宜主动出击。" : "本月运势平稳，宜守不宜攻。")), "years", List.of(o("content", "今年整体平顺，贵人在" + g(u, "City") + "。"))),
        "liveList", lv, "shopCate", sc, "wuxingShop", ws, "shopEntrance", "{BASE}img/shop.png");
  }

  // ---------------------------------------------------------------- store
  String cartCount(JsonObject u) { return "" + cart.stream().filter(c -> g(c, "uid").equals(g(u, "UID"))).mapToInt(c -> num(g(c, "number")).intValue()).sum(); }
  JsonObject goodsItem(JsonObject gd) {
    var x = pick(gd, "big_thumb,thumb,original_price,sid,order_count,price,name"); put(x, "url", ""); put(x, "goods_url", "https://www.site.example/Shop/Goods/goodsInfo/gid/" + g(gd, "sid")); return dual(x);
  }
  JsonElement storeHome(Req r) {
    var u = user(r); JsonArray cs = ja(); for (JsonElement e : seed.getAsJsonArray("goodsCats")) cs.add(pick(e.getAsJsonObject(), "catname,scid"));
    JsonArray k = ja(); goods.values().forEach(gd -> k.add(goodsItem(gd)));
    JsonArray n = ja(); news.stream().limit(2).forEach(x -> { var y = pick(x, "Title,ImageURL,NID,ReadCount,ReviewNum,FavourNum,LikeNum,Summary,CreateTime,NTID"); put(y, "Url", ""); n.add(y); });
    return o("category", cs, "kaiyuntui", k, "notice", n, "cartnumber", u == null ? "0" : cartCount(u));
  }
  /** Checkout preview: "goods" = JSON list of {sid,number,attrs} or cart ids in "ids"; "said" picks the address. */
  JsonObject settlement(JsonObject u, Req r) {
    List<JsonObject> items = new ArrayList<>();
    if (!r.s("ids").isEmpty()) for (String id : r.s("ids").split(",")) cart.stream().filter(c -> g(c, "id").equals(id) && g(c, "uid").equals(g(u, "UID"))).forEach(c -> items.add(o("sid", g(c, "sid"), "number", g(c, "number"), "attrs", c.get("attrs"))));
    if (!r.s("goods").isEmpty()) for (JsonElement e : jsonList(r.s("goods"))) if (e.isJsonObject()) items.add(e.getAsJsonObject());
    if (!r.s("sid", r.s("gid")).isEmpty()) items.add(o("sid", r.s("sid", r.s("gid")), "number", r.s("number", "1"), "attrs", jsonList(r.s("attrs"))));
    if (items.isEmpty()) throw new Err("40002", "商品不能为空");
    JsonArray gl = ja(); BigDecimal sum = BigDecimal.ZERO;
    for (JsonObject it : items) { var gd = goods.get(g(it, "sid").isEmpty() ? g(it, "gid") : g(it, "sid")); var at = gd == null ? null : attrs(gd, it.has("attrs") && it.get("attrs").isJsonArray() ? it.getAsJsonArray("attrs") : jsonList(g(it, "attrs"))); if (gd == null) throw new Err("40100", "商品不存在"); int n = Math.max(1, num(g(it, "number")).intValue());
      if (n > num(g(gd, "stock")).intValue()) throw new Err("40107", "库存不足"); BigDecimal sub = num(g(at, "price")).multiply(BigDecimal.valueOf(n)); sum = sum.add(sub);
      gl.add(o("sid", g(gd, "sid"), "solid", id("SL"), "goods_name", g(gd, "name"), "name", g(gd, "name"), "goods_price", g(at, "price"), "price", g(at, "price"), "goods_thumb", g(gd, "thumb"), "thumb", g(gd, "thumb"),
          "number", "" + n, "count", "" + n, "attrStr", g(at, "attrStr"), "attr_str", g(at, "attrStr"), "attr", at.get("attr"), "subtotal", money(sub), "isReview", "0")); }
    var said = r.s("said", r.s("aid")); var a = said.isEmpty() ? addrs.values().stream().filter(x -> g(x, "uid").equals(g(u, "UID")) && g(x, "is_default").equals("1")).findFirst().orElse(null) : addrs.get(said);
    if (a != null && !g(a, "uid").equals(g(u, "UID"))) throw new Err("40104", "地址不存在");
    var freight = sum.compareTo(BigDecimal.valueOf(99)) >= 0 ? "0.00" : "10.00";
    return o("goods", gl, "address", a == null ? new JsonObject() : a.deepCopy(), "goods_amount", money(sum), "freight_amount", freight, "balance", g(u, "Balance"));
  }
  /** The chosen specifications (their "paid" ids): price with extras, a text and the attr list. */
  JsonObject attrs(JsonObject gd, JsonArray ids) {
    BigDecimal pr = num(g(gd, "price")); StringBuilder sb = new StringBuilder(); JsonArray l = ja();
    for (JsonElement e : gd.getAsJsonArray("attrs")) for (JsonElement d : e.getAsJsonObject().getAsJsonArray("data")) for (JsonElement id : ids)
      if (g(d.getAsJsonObject(), "paid").equals(id.getAsString())) { pr = pr.add(num(g(d.getAsJsonObject(), "attr_price"))); sb.append(sb.length() > 0 ? " " : "").append(g(d.getAsJsonObject(), "attr_value"));
        l.add(o("id", id.getAsString(), "name", g(e.getAsJsonObject(), "attr_name"), "price", g(d.getAsJsonObject(), "attr_price"), "value", g(d.getAsJsonObject(), "attr_value"))); }
    return o("price", money(pr), "attrStr", sb.toString(), "attr", l, "ids", ids);
  }
  JsonObject ownGoodsOrder(JsonObject u, String id) { var go = gorders.get(id); if (go == null || !g(go, "uid").equals(g(u, "UID")) || g(go, "deleted").equals("1")) throw new Err("40011", "订单不存在"); return go; }
  JsonObject goodsOrderOut(JsonObject go) {
    var x = go.deepCopy(); var a = go.getAsJsonObject("address");
    for (String k : new String[]{"province", "city", "county", "address", "name"}) put(x, k, g(a, k));
    put(x, "phone", g(a, "mobile")); x.add("Data", go.get("list")); put(x, "video_path", ja()); put(x, "amount", g(go, "total_money")); put(x, "balance", g(users.get(g(go, "uid")), "Balance"));
    x.add("ButtonStatus", o("isShowPay", g(go, "status").equals("0") ? "1" : "0", "isShowDelete", g(go, "status").equals("0") || g(go, "status").equals("3") ? "1" : "0"));
    put(x, "isShowPay", g(go, "status").equals("0") ? "1" : "0"); put(x, "isShowDelete", g(go, "status").equals("0") || g(go, "status").equals("3") ? "1" : "0");
    int n = 0; for (JsonElement e : go.getAsJsonArray("list")) n += num(g(e.getAsJsonObject(), "number")).intValue();
    put(x, "createdate", g(go, "createtime")); put(x, "status_str", g(go, "statusStr")); put(x, "goods_num", String.valueOf(n)); // the list rows' names
    return dual(x);
  }
  JsonElement logsFor(JsonObject u, Req r, String kind) {
    var t = r.s("type", r.s("ftype").isEmpty() ? "" : r.s("ftype").equals("24") ? "2" : "1"); // the finance log's tabs send ftype 1035 (income) or 24 (spending)
    List<JsonObject> l = logs.stream().filter(x -> g(x, "UID").equals(g(u, "UID")) && g(x, "kind").equals(kind) && (t.isEmpty() || t.equals("1") != g(x, "Amount").startsWith("-"))).collect(Collectors.toList()); Collections.reverse(l);
    return page(l, r, x -> { var y = pick(x, "FID,Status,UID,Description,Ftype,CreateTime"); put(y, kind.equals("JF") ? "Credit" : "Amount", g(x, "Amount")); put(y, "CID", g(x, "FID")); put(y, "UpdateTime", g(x, "CreateTime"));
      String[] d = g(x, "CreateTime").split("[- ]"); put(y, "Year", d[0]); put(y, "Month", d.length > 1 ? d[1] : ""); put(y, "Flag", g(x, "Status")); put(y, "MyType", "2"); return y; });
  }
}
