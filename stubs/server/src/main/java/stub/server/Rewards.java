// Stand-in for the rewards back end that can't be had (the endpoints the app calls): routes by
// path, keeps users, sessions, campaigns, purchases, notifications,
// badges, posts, stamps, wallet cards, the queue and places in memory, seeded from stubs/data.json,
// and also answers the Facebook Graph and Google Maps paths the app calls as plain stand-ins from
// the same data.
package stub.server;

import stub.server.Main.Fail;
import stub.server.Main.Png;
import stub.server.Main.Req;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Rewards {
    interface H { Object on(Req r, Matcher m); }

    static final class User {
        String id, username, password, fbId, wallet, help;
        long points, joined;
        int cart;
        boolean verified;
        byte[] picture;
        final Map<String, Object> profile = new LinkedHashMap<>();
        final Set<String> uuids = new HashSet<>(), liked = new HashSet<>(), rewarded = new HashSet<>(), obtained = new HashSet<>();
        final List<Map<String, Object>> purchases = new ArrayList<>(), notes = new ArrayList<>(), unlocked = new ArrayList<>(), log = new ArrayList<>();
        final Map<String, Long> traces = new HashMap<>(), stamps = new HashMap<>(), redeemed = new HashMap<>();
        final Map<String, String> cards = new HashMap<>();
        final List<Map<String, Object>> addresses = new ArrayList<>();
        final Set<String> favourites = new LinkedHashSet<>();
        String device;
    }

    private final List<Object[]> routes = new ArrayList<>();
    private final Map<String, Object> data;
    private final String media;
    private final Map<String, User> users = new LinkedHashMap<>(), tokens = new HashMap<>();
    private final Map<String, Map<String, Object>> campaigns = new LinkedHashMap<>(), posts = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> threads = new HashMap<>();
    private final Map<String, Set<String>> fbLikes = new HashMap<>();
    private final Map<String, String[]> otps = new HashMap<>();
    private final Random rnd = new Random();
    private long seq = 1000;
    private final Map<String, Long> balances = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> moves = new HashMap<>();
    private final Map<String, Map<String, Object>> paycodes = new HashMap<>();
    private final List<Map<String, Object>> queue = new ArrayList<>(), trackLog = new ArrayList<>();
    private final Set<String> used = new HashSet<>();
    private final Map<String, Object> firstAnswers = new HashMap<>();

    Rewards(Object seed) {
        data = m(seed);
        media = s(data.get("mediaBase"));
        Map<String, Object> cats = new HashMap<>();
        for (Object o : l(m(data.get("menus")).get("menu_bzbs"))) cats.put(s(m(o).get("id")), m(o).get("name_en"));
        for (Object o : l(data.get("campaigns"))) {
            Map<String, Object> c = fill("campaign", m(o));
            c.putIfAbsent("FullImageUrl", media + "img/campaign/" + c.get("ID") + "?v=1");
            c.putIfAbsent("CategoryName", cats.getOrDefault(s(c.get("CategoryID")), ""));
            c.put("CategoryId", c.get("CategoryID"));
            c.put("AgencyID", c.get("AgencyId"));
            campaigns.put(s(c.get("ID")), c);
        }
        for (Object o : l(data.get("users"))) addUser(m(o));
        for (Object o : l(data.get("reviews"))) {
            Map<String, Object> v = m(o);
            Map<String, Object> p = post(users.get(s(v.get("UserId"))), s(v.get("thread")), s(v.get("Message")), "", false);
            p.put("CreatedTime", v.get("CreatedTime"));
            p.put("Timestamp", v.get("CreatedTime"));
        }

        // Auth and session
        on("POST", "api/auth/(device_login|bzbs_login|login)", this::login);
        on("POST", "api/auth/device_resume", (r, m) -> session(user(r), r.token, false));
        on("GET", "api/auth/version", (r, m) -> data.get("version"));
        on("POST", "api/auth/logout", (r, m) -> {
            User u = tokens.get(r.token);
            if (u != null && !r.token.equals(u.wallet)) tokens.remove(r.token);
            return ok();
        });
        on("GET", "api/profile/([^/]+)/forget_password", (r, m) -> {
            for (User u : users.values()) if (m.group(1).equalsIgnoreCase(u.username) || m.group(1).equalsIgnoreCase(s(u.profile.get("Email")))) return ok();
            throw missing("user not found");
        });
        on("POST", "api/auth/register", (r, m) -> {
            // A Facebook registration (access_token) links the Facebook id and needs no username or password.
            String name = r.f("username"), fb = r.f("access_token").isEmpty() ? null : s(person(r.f("access_token")).get("id"));
            if (fb == null && (name.isEmpty() || r.f("password").isEmpty())) throw new Fail(400, "400", "username and password are required");
            for (User x : users.values()) if (fb != null && fb.equals(x.fbId)) throw new Fail(409, "409", "This Facebook account is already registered.");
            if (!r.f("confirmpassword").isEmpty() && !r.f("confirmpassword").equals(r.f("password"))) throw new Fail(400, "400", "passwords do not match");
            if (byName(name) != null) throw new Fail(401, "401", "This username has already been taken.");
            if (!r.f("otp").isEmpty()) checkOtp(r.f("contact_number"), r);
            User u = addUser(obj("username", name.isEmpty() ? null : name, "password", r.f("password"), "facebookId", fb, "verified", !r.f("otp").isEmpty(), "profile",
                    obj("FirstName", r.f("firstname"), "LastName", r.f("lastname"), "DisplayName", (r.f("firstname") + " " + r.f("lastname")).trim(),
                            "Email", r.f("email"), "Contact_Number", r.f("contact_number"), "NationalIdCard", r.f("idcard"))));
            return obj("success", true, "UserId", u.id, "username", name);
        });
        on("GET", "api/auth/otp", (r, m) -> {
            String no = r.q("contact_number");
            if (!no.matches("[0+]+[0-9]{9}") || no.length() != 10) throw new Fail(400, "400", "invalid contact number");
            String ref = "";
            for (int i = 0; i < 4; i++) ref += (char) ('A' + rnd.nextInt(26));
            otps.put(no, new String[]{ref, s(data.get("otp"))});
            return obj("refcode", ref, "expiredate", now() + 300);
        });
        on("POST", "api/auth/(bzbs_authen|change_authen)", (r, m) -> {
            User u = user(r);
            checkOtp(r.f("contact_number"), r);
            u.verified = true;
            u.profile.put("Contact_Number", r.f("contact_number"));
            if (!r.f("idcard").isEmpty()) u.profile.put("NationalIdCard", r.f("idcard"));
            return obj("success", true, "token", r.token, "ewallet_token", u.wallet);
        });
        // Log-in sends transfer_points=manual: the points of this device's device-login account move to the account on request.
        on("POST", "api/auth/transfer", (r, m) -> {
            User u = user(r);
            boolean transfer = Boolean.parseBoolean(r.f("isTransfer"));
            long moved = 0;
            for (User g : guests(u))
                if (transfer && g.points > 0) {
                    moved += g.points;
                    addPoints(u, g.points, "transfer", "device account " + g.id, null);
                    addPoints(g, -g.points, "transfer", "to " + u.id, null);
                }
            if (transfer && moved == 0) throw new Fail(409, "1410", "no points to transfer");
            return obj("points", moved, "updated_points", points(u));
        });

        on("POST", "api/merchant/login", (r, m) -> {
            User u = byName(r.f("username"));
            if (u == null || !r.f("password").equals(u.password)) throw new Fail(401, "401", "invalid username or password");
            String token = newToken();
            tokens.put(token, u);
            return session(u, token, true);
        });
        on("POST", "api/auth/update_device", (r, m) -> {
            User u = user(r);
            u.device = r.f("device_token");
            update(u, r.form);
            return ok();
        });

        // Profile, points, cart
        on("GET", "api/profile/me", (r, m) -> profile(user(r), r.token));
        on("POST", "api/profile/me(?:/shipping/?)?", (r, m) -> {
            User u = user(r);
            update(u, r.form);
            if (!r.uploads.isEmpty()) u.picture = r.uploads.values().iterator().next();
            return profile(u, r.token);
        });
        on("GET", "api/profile/([^/]+)/picture(?:/.*)?", (r, m) -> {
            User u = m.group(1).equals("me") ? user(r) : users.get(m.group(1));
            return u != null && u.picture != null ? u.picture : png("profile");
        });
        on("POST", "api/profile/me/change_password", (r, m) -> {
            User u = user(r);
            if (!r.f("current").equals(u.password)) throw new Fail(401, "401", "The current password is incorrect.");
            if (r.f("change").isEmpty()) throw new Fail(400, "400", "a new password is required");
            u.password = r.f("change");
            return ok();
        });
        on("GET", "api/main/(nationalities|educations|occupations|income_per_month|interests|visiting_purposes)", (r, m) -> {
            List<Object> names = l(m(data.get("choices")).get(m.group(1))), out = new ArrayList<>();
            for (int i = 0; i < names.size(); i++) out.add(obj("id", String.valueOf(i + 1), "name", names.get(i)));
            return out;
        });
        // Address book (ProfileAddressModel): ?key= picks one address, PATCH makes it the default.
        on("GET|PATCH", "api/profile/me/address(?:es)?", (r, m) -> {
            User u = user(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : u.addresses) if (r.q("key").isEmpty() || r.q("key").equals(a.get("RowKey"))) out.add(a);
            if (r.method.equals("GET")) return out;
            if (out.isEmpty()) throw missing("address not found");
            for (Map<String, Object> a : u.addresses) a.put("IsDefault", a == out.get(0));
            return out.get(0);
        });
        on("POST|DELETE", "api/profile/me/address", (r, m) -> {
            User u = user(r);
            if (r.method.equals("DELETE")) {
                if (!u.addresses.removeIf(a -> a.get("RowKey").equals(r.f("key")))) throw missing("address not found");
                return ok();
            }
            Map<String, Object> a = obj("RowKey", "a" + (++seq), "PartitionKey", u.id, "IsDefault", u.addresses.isEmpty());
            a.putAll(r.form);
            u.addresses.add(a);
            return a;
        });
        on("GET", "api/profile/me/updated_points", (r, m) -> points(user(r)));
        // Coins: the wallet card balances of this device's device-login account move to the user's card of each issuer, after an OTP to the user's number.
        on("POST", "api/profile/me/transfer", (r, m) -> {
            User u = user(r);
            checkOtp(s(u.profile.get("Contact_Number")), r);
            // Coins live on wallet programmes' cards (stamp cards share u.cards); each card to empty is checked before any coin moves.
            List<Map.Entry<String, String>> from = new ArrayList<>();
            for (User g : guests(u))
                for (Map.Entry<String, String> c : g.cards.entrySet()) {
                    if (balances.getOrDefault(c.getValue(), 0L) <= 0) continue;
                    issuer(c.getKey());
                    from.add(c);
                }
            if (from.isEmpty()) throw new Fail(409, "1410", "no coins to transfer");
            Set<String> into = new LinkedHashSet<>();
            for (Map.Entry<String, String> c : from) {
                long b = balances.get(c.getValue());
                String to = cardId(u, c.getKey());
                move(c.getValue(), "transfer", -b, to);
                move(to, "transfer", b, c.getValue());
                into.add(c.getKey());
            }
            List<Object> out = new ArrayList<>();
            for (String issuer : into) out.add(card(u, issuer, false));
            return out;
        });
        on("POST", "api/profile/me/help", (r, m) -> {
            User u = user(r);
            if (u.help == null) u.help = "H" + (1000 + rnd.nextInt(9000));
            return obj("code", u.help);
        });
        on("GET", "api/cart/count", (r, m) -> obj("cart_count", user(r).cart));
        on("POST", "api/cart/(\\d+)/add", (r, m) -> {
            User u = user(r);
            Map<String, Object> c = campaign(m.group(1));
            return obj("cart_count", ++u.cart, "campaign", item(c, u));
        });
        on("GET", "api/main/postcode", (r, m) -> {
            List<Object> out = new ArrayList<>();
            for (Object o : l(data.get("postcodes"))) if (r.q("zip_code").equals(m(o).get("ZipCode"))) out.add(o);
            return out;
        });

        // Campaigns
        on("GET", "api/campaigncat/menu", (r, m) -> {
            List<Object> out = new ArrayList<>();
            for (Object o : l(m(data.get("menus")).get(r.q("config").isEmpty() ? "menu_bzbs" : r.q("config")))) {
                Map<String, Object> c = fill("menu", deep(m(o)));
                c.putIfAbsent("image_url", media + "img/menu/" + c.get("id"));
                c.putIfAbsent("name", c.get("name_en"));
                c.put("count", campaigns.values().stream().filter(x -> s(x.get("CategoryID")).equals(s(c.get("id")))).count());
                out.add(c);
            }
            return out;
        });
        on("GET", "api/campaign", (r, m) -> {
            User u = tokens.get(r.token);
            String cfg = r.q("config"), cat = r.q("cat"), q = r.q("q").toLowerCase();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : campaigns.values())
                if ((cfg.isEmpty() || l(c.get("Configs")).contains(cfg)) && (cat.isEmpty() || cat.equals(s(c.get("CategoryID"))))
                        && (s(c.get("Name")) + " " + s(c.get("AgencyName"))).toLowerCase().contains(q) && n(c.get("ExpireDate")) > now())
                    out.add(item(c, u));
            return page(out, r);
        });
        on("GET", "api/campaign/(\\d+)", (r, m) -> detail(campaign(m.group(1)), tokens.get(r.token)));
        on("POST|DELETE", "api/campaign/(\\d+)/likes", (r, m) -> {
            User u = user(r);
            Map<String, Object> c = campaign(m.group(1));
            boolean like = r.method.equals("POST");
            if (like ? u.liked.add("c" + m.group(1)) : u.liked.remove("c" + m.group(1))) c.put("PeopleLike", n(c.get("PeopleLike")) + (like ? 1 : -1));
            Map<String, Object> o = obj("Like", like ? 1 : 0, "PeopleLike", c.get("PeopleLike"));
            if (like) {
                trace(u, "like");
                award(u, "like:" + m.group(1), "like", o);
            }
            return o;
        });
        on("POST", "api/facebook/share", (r, m) -> {
            User u = user(r);
            Map<String, Object> o = obj("id", r.q("post_id"), "condition", "");
            // A shared fan page post ({userId}_{postId}) is kept as a share of it on the Graph side.
            String shared = r.q("post_id").substring(r.q("post_id").indexOf('_') + 1);
            for (Object pg : l(m(data.get("facebook")).get("pages"))) for (Object p : l(m(pg).get("feed")))
                if (shared.equals(m(p).get("id"))) thread("fbshare" + shared).add(obj("id", u.fbId + "_" + (++seq), "from", obj("id", u.fbId), "created_time", iso(now())));
            trace(u, "share");
            award(u, "share:" + r.q("post_id"), "share", o);
            return o;
        });
        on("GET", "api/(?:main/dashboard|dashboard/[^/]+)", (r, m) -> {
            List<Object> out = new ArrayList<>();
            for (Object o : l(data.get("dashboard"))) {
                Map<String, Object> d = deep(m(o));
                Map<String, Object> c = campaigns.get(s(d.get("id")));
                if (c != null && s(d.get("type")).contains("campaign")) {
                    d.putIfAbsent("image_url", c.get("FullImageUrl"));
                    d.putIfAbsent("line1", c.get("Name"));
                    d.putIfAbsent("line2", c.get("AgencyName"));
                }
                out.add(fill("dashboard", d));
            }
            return out;
        });
        on("GET", "api/config/buzzebees", (r, m) -> obj("sticker_order", m(data.get("stickers")).get("order")));
        on("GET", "api/stickerset", (r, m) -> {
            List<Object> out = new ArrayList<>();
            for (Object o : l(m(data.get("stickers")).get("sets"))) {
                String set = s(m(o).get("Name"));
                List<Object> st = new ArrayList<>();
                for (Object k : l(m(o).get("Stickers")))
                    st.add(obj("Text", "", "Name", k, "StickerKey", k, "PictureUrl", media + "img/sticker/" + k + ".png", "PartitionKey", set, "RowKey", k, "Timestamp", 0, "ETag", ""));
                out.add(obj("Name", set, "PictureUrl", media + "img/sticker/" + set + ".png", "PartitionKey", "", "RowKey", set, "Timestamp", 0, "ETag", "", "Stickers", st));
            }
            return out;
        });

        // Redeem and purchases
        on("POST", "api/campaign/(\\d+)/redeem", this::redeem);
        // A top-up sub-campaign: redeemed for points like any campaign, after an OTP to the user's number, kept with its wallet card and destination.
        on("POST", "api/campaign/(\\d+)/topup", (r, m) -> {
            User u = user(r);
            boolean bank = r.f("dest").equals("bank");
            String card = r.f("walletcard"), to = r.f("dest") + " " + (bank ? r.f("bank_code") + " " + r.f("bank_account") + " " + r.f("bank_account_name") : r.f("contact_number"));
            if (card.isEmpty()) throw new Fail(409, "2099", "a wallet card is required");
            issuerOf(u, card);
            if (!List.of("mobile", "tmn", "bank").contains(r.f("dest")) || (bank ? r.f("bank_code") + r.f("bank_account") : r.f("contact_number")).isEmpty())
                throw new Fail(400, "400", "a destination is required");
            checkOtp(s(u.profile.get("Contact_Number")), r);
            Map<String, Object> o = m(redeem(r, m)), p = latest(u, m.group(1));
            p.put("IsCampaignTopup", true);
            for (Map<String, Object> x : List.of(o, p)) {
                x.put("WalletCard", card);
                x.put("Destination", to.trim());
            }
            return o;
        });
        on("POST", "api/campaign/(\\d+)/use", (r, m) -> confirm(use(latest(user(r), m.group(1))), user(r), null));
        on("POST", "api/redeem/([^/]+)/use", (r, m) -> {
            User u = user(r);
            for (Map<String, Object> p : u.purchases) if (m.group(1).equals(p.get("RedeemKey"))) return confirm(use(p), u, null);
            throw missing("no purchase " + m.group(1));
        });
        on("GET", "api/redeem", (r, m) -> {
            User u = user(r);
            String cfg = r.q("config");
            List<Object> out = new ArrayList<>();
            for (int i = u.purchases.size() - 1; i >= 0; i--) {
                Map<String, Object> p = view(u.purchases.get(i));
                boolean used = Boolean.TRUE.equals(p.get("IsUsed"));
                if (r.q("mode").equals("uninstall")) {
                    if (n(p.get("Type")) == 6 && !Boolean.TRUE.equals(p.get("IsInstalledApp")))
                        out.add(obj("ID", p.get("ID"), "InstallPackageName", p.get("InstallPackageName"), "VerifyTypeAndroid", p.get("VerifyTypeAndroid")));
                } else if (!(cfg.equals("purchase_used") && !used || cfg.equals("purchase_not_use") && used || cfg.equals("purchase_get") && !"get".equals(p.get("PointType"))))
                    out.add(p);
            }
            return page(out, r);
        });
        on("GET", "api/campaign/(\\d+)/winner", (r, m) -> {
            Map<String, Object> p = latest(user(r), m.group(1));
            boolean drawn = now() >= n(campaign(m.group(1)).get("ExpireDate")), won = drawn && n(p.get("ItemNumber")) == 1;
            p.put("HasWinner", drawn);
            p.put("IsWinner", won);
            return obj("Serial", won ? p.get("Serial") : "", "HasWinner", drawn, "IsWinner", won,
                    "WinnerMessage", !drawn ? "Not drawn yet." : won ? "You won!" : "Not a winner this time.");
        });
        on("POST", "api/campaign/(\\d+)/verify", (r, m) -> installed(user(r), m.group(1)));
        // Points log: the user's point changes of the given type in the month of "month" (yyyy-MM-dd), newest first, 25 after lastRowKey.
        on("GET", "api/log/points", (r, m) -> {
            User u = user(r);
            String month = r.q("month").length() >= 7 ? r.q("month").substring(0, 7) : "";
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = u.log.size() - 1; i >= 0; i--) {
                Map<String, Object> e = u.log.get(i);
                if (e.get("Type").equals(r.q("type")) && DateTimeFormatter.ofPattern("yyyy-MM").withZone(java.time.ZoneId.systemDefault()).format(Instant.ofEpochSecond(n(e.get("Timestamp")))).equals(month)) out.add(e);
            }
            int from = 0;
            for (int i = 0; i < out.size(); i++) if (s(out.get(i).get("RowKey")).equals(r.q("lastRowKey"))) from = i + 1;
            return new ArrayList<Object>(out.subList(from, Math.min(out.size(), from + 25)));
        });
        on("POST", "api/main/log_verify", (r, m) -> {
            // encrypt = base64({"campaign_id":..,"token":..}) with its last 5 characters moved to the front.
            String e = r.f("encrypt");
            Map<String, Object> v = m(Json.parse(new String(Base64.getDecoder().decode(e.substring(5) + e.substring(0, 5)), StandardCharsets.UTF_8)));
            User u = tokens.get(s(v.get("token")));
            if (u == null) throw new Fail(401, "401", "unauthorized");
            return installed(u, s(v.get("campaign_id")));
        });
        // First-time questions: the answer list kept per user and survey id; DELETE records a skip.
        on("GET|POST|DELETE", "api/survey/([^/]+)", (r, m) -> {
            String key = user(r).id + ":" + m.group(1);
            if (r.method.equals("POST")) {
                if (r.f("answer").isEmpty()) throw new Fail(400, "400", "answer is required");
                firstAnswers.put(key, obj("id", m.group(1), "answer", Json.parse(r.f("answer")), "skipped", false));
            } else if (r.method.equals("DELETE")) firstAnswers.put(key, obj("id", m.group(1), "answer", null, "skipped", true));
            if (!firstAnswers.containsKey(key)) throw missing("not answered");
            return firstAnswers.get(key);
        });
        on("POST", "api/campaign/(\\d+)/survey_img", (r, m) -> {
            user(r);
            return List.of(obj("imageUrl", media + "img/survey/" + (++seq) + ".png"));
        });

        // Notifications and badges
        on("GET", "api/noti", (r, m) -> {
            List<Map<String, Object>> out = new ArrayList<>(user(r).notes);
            Collections.reverse(out);
            out.sort(Comparator.comparingLong(x -> -n(x.get("CreateTime"))));
            return out;
        });
        on("POST", "api/noti/read", (r, m) -> {
            List<String> ids = Arrays.asList(r.q("ids").split(","));
            for (Map<String, Object> x : user(r).notes) if (ids.contains(s(x.get("RowKey")))) x.put("IsRead", true);
            return ok();
        });
        on("GET", "api/profile/([^/]+)/badges", (r, m) -> {
            User u = users.containsKey(m.group(1)) ? users.get(m.group(1)) : user(r);
            List<Object> out = new ArrayList<>();
            for (Object b : l(data.get("badges"))) out.add(badge(m(b), u));
            return out;
        });

        // Stamps and wallet
        on("POST", "stamp/create", (r, m) -> {
            User u = user(r);
            // A card needs a confirmed mobile number (OTP); until then the app offers to activate.
            if (!u.verified) throw new Fail(409, "1201", "please confirm your mobile number");
            String issuer = r.f("issuer");
            return obj("cardId", cardId(u, issuer), "issuer", issuer);
        });
        on("GET", "api/stamp", (r, m) -> {
            List<Object> out = new ArrayList<>();
            for (Object p : l(data.get("stamps"))) out.add(stamp(m(p), user(r)));
            return out;
        });
        on("GET", "stamp/([^/]+)/profile", (r, m) -> {
            User u = user(r);
            Map<String, Object> o = stamp(program(m.group(1)), u);
            List<Object> others = new ArrayList<>();
            for (Object p : l(data.get("stamps"))) if (!m.group(1).equals(m(p).get("stampId"))) others.add(stamp(m(p), u));
            o.put("otherStamps", others);
            o.put("otherPromotions", new ArrayList<>());
            return o;
        });
        on("POST", "stamp/([^/]+)/renew", (r, m) -> {
            User u = user(r);
            Map<String, Object> p = program(m.group(1));
            if (u.stamps.getOrDefault(m.group(1), 0L) < n(p.get("maxQuantity"))) throw new Fail(409, "409", "the card is not full yet");
            u.stamps.put(m.group(1), 0L);
            return stamp(p, u);
        });
        on("GET", "wallet/paycode", (r, m) -> {
            User u = user(r);
            if (!u.cards.containsValue(r.q("cardId"))) throw new Fail(404, "2100", "card not found");
            String code = "PAY" + (100000 + rnd.nextInt(900000));
            paycodes.put(code, obj("cardId", r.q("cardId"), "expire", now() + 300));
            return obj("result", "success", "code", code, "expirein", 300, "code_format", "qr_code");
        });

        // Wallet cards, queue, NFC, config, favourites and usage tracking (library calls with no screen)
        on("POST", "wallet/create", (r, m) -> card(user(r), r.f("issuer"), true));
        on("POST", "membercard/verify_authen", (r, m) -> {
            User u = user(r);
            if (!u.verified) throw new Fail(409, "1201", "please confirm your mobile number");
            return obj("success", true, "contact_number", u.profile.get("Contact_Number"));
        });
        on("POST", "wallet/validate_initial_topup", (r, m) -> {
            User u = user(r);
            Map<String, Object> p = issuer(r.f("issuer"));
            if (!r.f("contact_number").equals(s(u.profile.get("Contact_Number")))) throw new Fail(409, "2078", "contact number does not match");
            boolean first = !u.cards.containsKey(r.f("issuer"));
            return obj("issuer", p.get("issuer"), "contact_number", r.f("contact_number"), "eligible", first, "amount", first ? n(p.get("initialTopup")) : 0);
        });
        on("GET", "api/card", (r, m) -> {
            User u = user(r);
            List<Object> out = new ArrayList<>();
            for (Object o : l(data.get("cards"))) {
                String is = s(m(o).get("issuer"));
                if ((r.q("issuer").isEmpty() || r.q("issuer").equals(is)) && (r.q("cardtype").isEmpty() || r.q("cardtype").equals(m(o).get("cardType")))
                        && (!r.q("mode").equals("user") || u.cards.containsKey(is)))
                    out.add(card(u, is, false));
            }
            return out;
        });
        on("GET", "wallet/balance", (r, m) -> card(user(r), issuerOf(user(r), r.q("cardId")), false));
        on("POST", "wallet/addfund", (r, m) -> {
            String id = r.f("cardId");
            issuerOf(user(r), id);
            return obj("cardId", id, "amount", amount(r), "balance", move(id, "addfund", amount(r), ""));
        });
        on("POST", "wallet/pay_qr", (r, m) -> {
            String id = r.f("cardId");
            issuerOf(user(r), id);
            if (r.f("code").isEmpty()) throw new Fail(400, "400", "code is required");
            return obj("cardId", id, "code", r.f("code"), "amount", amount(r), "balance", move(id, "pay", -amount(r), r.f("code")));
        });
        on("POST", "wallet/topup", (r, m) -> {
            String id = r.f("cardId"), code = r.f("code");
            issuerOf(user(r), id);
            long a = n(m(data.get("topupCodes")).get(code));
            if (a <= 0 || !used.add("topup:" + code)) throw new Fail(409, "409", "invalid or used top-up code");
            return obj("CardId", id, "Serial", code, "Qty", a, "Balance", move(id, "topup", a, code));
        });
        on("GET", "wallet/pay_status", (r, m) -> {
            Map<String, Object> c = paycodes.get(r.q("code"));
            if (c == null || !user(r).cards.containsValue(s(c.get("cardId")))) throw missing("code not found");
            return obj("code", r.q("code"), "cardId", c.get("cardId"), "status", now() > n(c.get("expire")) ? "expired" : "waiting");
        });
        on("GET", "card/([^/]+)(/history)?", (r, m) -> {
            User u = user(r);
            String is = issuerOf(u, m.group(1));
            List<Object> h = new ArrayList<>();
            for (Map<String, Object> x : moves.getOrDefault(m.group(1), List.of())) if (r.q("type").isEmpty() || r.q("type").equals(x.get("type"))) h.add(x);
            if (m.group(2) != null) return h;
            Map<String, Object> o = card(u, is, false);
            o.put("history", h);
            return o;
        });
        on("DELETE", "card/([^/]+)/inactive", (r, m) -> {
            User u = user(r);
            u.cards.remove(issuerOf(u, m.group(1)));
            return ok();
        });
        on("GET", "api/main/bank_topup", (r, m) -> data.get("banks"));
        on("GET", "api/main/(marital_status|religions)", (r, m) -> data.get(m.group(1)));
        on("GET", "api/config/([^/]+)(?:/blob)?|config/([^/]+)", (r, m) -> {
            Object c = m(data.get("configs")).get(m.group(1) != null ? m.group(1) : m.group(2));
            if (c == null) throw missing("config not found");
            return c;
        });
        on("POST", "modules/[^/]+/wallet/earn", (r, m) -> {
            User u = user(r);
            long a = amount(r), p = a / Math.max(1, n(data.get("earnPerPoint")));
            if (r.f("code").isEmpty() || !used.add("earn:" + r.f("code"))) throw new Fail(409, "409", "receipt code missing or already used");
            addPoints(u, p, "wallet", "Receipt " + r.f("code"), null);
            return obj("code", r.f("code"), "channel", r.f("channel"), "amount", a, "points", p, "updated_points", points(u));
        });
        on("GET|POST|DELETE", "modules/queue/user", (r, m) -> {
            User u = user(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> q : queue)
                if (u.id.equals(q.get("UserId")) && (r.method.equals("GET") ? !r.q("current").equals("true") || waiting(q) : r.method.equals("POST") ? waiting(q) : r.f("row").equals(q.get("RowKey"))))
                    out.add(q);
            if (r.method.equals("GET")) {
                out.replaceAll(q -> queued(m(q)));
                return page(out, r);
            }
            if (r.method.equals("DELETE")) {
                if (out.isEmpty()) throw missing("queue not found");
                m(out.get(0)).put("Cancelled", true);
                return queued(m(out.get(0)));
            }
            if (n(r.f("seat")) < 1) throw new Fail(400, "400", "seat must be at least 1");
            if (!out.isEmpty()) throw new Fail(409, "409", "already in the queue");
            Map<String, Object> q = obj("RowKey", "Q" + (++seq), "Prefix", "A", "Queue", "A" + (queue.size() + 1), "Seat", n(r.f("seat")),
                    "Called", false, "Skipped", false, "Cancelled", false, "UserId", u.id);
            queue.add(q);
            return queued(q);
        });
        on("GET", "modules/queue/user/queuing", (r, m) -> {
            user(r);
            long k = queue.stream().filter(Rewards::waiting).count();
            return obj("queuing", k, "waiting", k * n(data.get("minutesPerQueue")));
        });
        on("POST", "api/nfc", (r, m) -> {
            User u = user(r);
            Object tag = m(data.get("nfc")).get(r.f("nfc_token"));
            if (tag == null) throw missing("unknown NFC tag");
            trace(u, "nfc");
            return tag;
        });
        on("POST|DELETE", "api/campaign/(\\d+)/favourite", (r, m) -> {
            User u = user(r);
            campaign(m.group(1));
            if (r.method.equals("POST")) u.favourites.add(m.group(1)); else u.favourites.remove(m.group(1));
            return obj("success", true, "IsFavourite", u.favourites.contains(m.group(1)));
        });
        on("GET", "api/profile/me/favourite_campaign", (r, m) -> {
            User u = user(r);
            List<Object> out = new ArrayList<>();
            for (String id : u.favourites) out.add(item(campaign(id), u));
            return out;
        });
        on("POST", "api/usertrack/log", (r, m) -> {
            if (r.f("screenname").isEmpty()) throw new Fail(400, "400", "screenname is required");
            User u = tokens.get(r.token);
            trackLog.add(obj("UserId", u == null ? "" : u.id, "screen", r.f("screenname"), "category", r.f("category"), "label", r.f("label"), "time", now()));
            return ok();
        });
        on("POST", "api/pushnoti/([^/]+)/([^/]+)", (r, m) -> {
            User u = user(r);
            trackLog.add(obj("UserId", u.id, "push", m.group(1), "event", m.group(2).equals("receive") ? "receive:" + r.q("notitype") : m.group(2), "time", now()));
            return ok();
        });

        // Places, and Google Places / Geocoding stand-ins
        on("GET", "api/place", (r, m) -> {
            List<Map<String, Object>> out = places(r.q("center"), r.q("distance"), r.q("q"));
            return r.q("top").isEmpty() ? out : out.subList(0, Math.min(out.size(), (int) n(r.q("top"))));
        });
        on("GET", "api/place/([^/]+)", (r, m) -> {
            for (Map<String, Object> p : places(r.q("center"), "", "")) if (m.group(1).equals(s(p.get("id")))) return p;
            throw missing("place not found");
        });
        // The Places web service pages its results 20 at a time with a next_page_token and needs
        // an API key. Here every match comes back in one answer, and key, type and pagetoken are
        // not read. A nearbysearch without location, which the service rejects, here matches every
        // stored place at distance 0.
        on("GET", "maps/api/place/(?:textsearch|nearbysearch)/json", (r, m) -> google(places(r.q("location"), r.q("radius"), r.q("query"))));
        // The Geocoding service turns latlng or address into street addresses with filled
        // address_components. Here only latlng is read and gives the single nearest stored place,
        // with an empty components list. With no latlng, the result is the first place in the
        // data, since every distance is then 0.
        on("GET", "maps/api/geocode/json", (r, m) -> {
            List<Map<String, Object>> all = places(r.q("latlng"), "", "");
            return google(all.subList(0, Math.min(1, all.size())));
        });

        // Request help, reviews and comments
        on("GET|POST", "api/buzz/(f-[^/]+)/(?:list|buzz)|api/campaign/(\\d+)/buzz", (r, m) -> {
            String t = m.group(1) != null ? m.group(1) : "c" + m.group(2);
            if (r.method.equals("GET")) return page(thread(t), r.q("lastRowKey"), tokens.get(r.token));
            User u = user(r);
            Map<String, Object> p = view(post(u, t, r.f("message"), r.f("sticker"), r.files.contains("source")), u);
            trace(u, "buzz");
            if (m.group(2) != null) award(u, "buzz:" + t, "buzz", p); // points for a campaign's first review
            return p;
        });
        on("GET", "api/buzz/([^/]+)", (r, m) -> view(buzz(m.group(1)), user(r)));
        on("GET|POST", "api/buzz/([^/]+)/comments", (r, m) -> {
            User u = user(r);
            Map<String, Object> parent = buzz(m.group(1));
            if (r.method.equals("GET")) return page(thread(m.group(1)), r.q("lastRowKey"), u);
            parent.put("CommentCount", n(parent.get("CommentCount")) + 1);
            User owner = users.get(s(parent.get("UserId"))); // the post's owner is told of another user's reply
            if (owner != null && owner != u) note(owner, obj("ObjectType", "comment", "Object", obj("BuzzKey", m.group(1), "UserId", u.id, "Message", r.f("message"))));
            return view(post(u, m.group(1), r.f("message"), r.f("sticker"), r.files.contains("source")), u);
        });
        on("POST|DELETE", "api/buzz/([^/]+)/likes", (r, m) -> {
            User u = user(r);
            Map<String, Object> p = buzz(m.group(1));
            boolean like = r.method.equals("POST");
            if (like ? u.liked.add(m.group(1)) : u.liked.remove(m.group(1))) p.put("Likes", n(p.get("Likes")) + (like ? 1 : -1));
            return obj("points", 0, "Likes", p.get("Likes"), "IsLiked", like);
        });

        // Images as one solid colour per kind, and simple web pages
        on("GET", "api/(campaign|badge|profile)/[^/]+/picture(?:/.*)?", (r, m) -> png(r.q("disable").equals("true") ? "disabled" : m.group(1)));
        on("GET", "img/([a-z]+)/.*", (r, m) -> png(m.group(1)));
        on("GET", "(locations|services|badges|missions)/.*", (r, m) -> png(m.group(1)));
        // The Static Maps API draws a map of the requested centre and size. Here every request
        // gets the same 64 by 64 solid-colour PNG whatever its parameters.
        on("GET", "maps/api/(staticmap)", (r, m) -> png(m.group(1)));
        on("GET", ".*\\.(?:html|aspx)", (r, m) -> {
            User u = tokens.get(r.token);
            return "<html><body><h3>" + r.path + "</h3>" + (u == null ? "" : "<p>Points: " + u.points + ", cart: " + u.cart + "</p>")
                    + "<p><a href=\"bzbs_buy_return_url?result=success\">Done</a></p></body></html>";
        });

        // Facebook Graph stand-in
        on("GET", "me", (r, m) -> {
            // The Graph API's /me gives only id and name unless fields is given. Here every stored
            // field of the person except the token comes back, and fields is not read.
            Map<String, Object> p = deep(person(r.token));
            p.remove("token");
            return p;
        });
        // The Graph picture edge answers with a redirect to the image unless redirect=false is
        // given. Here the answer is always a solid-colour PNG with status 200.
        on("GET", "[^/]+/picture", (r, m) -> png("facebook"));
        on("GET", "([^/]+)/feed", (r, m) -> {
            // The Graph feed returns posts newest first and honours limit. Here posts keep the
            // order of the data, each page holds at most 25 whatever limit says, and fields is not
            // read.
            long until = r.q("until").isEmpty() ? Long.MAX_VALUE : n(r.q("until")), last = 0;
            List<Object> out = new ArrayList<>();
            for (Object p : l(fbPage(m.group(1)).get("feed")))
                if (n(m(p).get("created_time")) < until && out.size() < 25) {
                    out.add(fbPost(m(p), fbPage(m.group(1)), fbViewer(r)));
                    last = n(m(p).get("created_time"));
                }
            return obj("data", out, "paging", obj("next", "https://graph.facebook.com/v3.0/" + m.group(1) + "/feed?limit=25&until=" + (out.isEmpty() ? 0 : last) + "&__paging_token=p" + last));
        });
        on("GET|POST|DELETE", "([^/]+)/comments", (r, m) -> {
            List<Map<String, Object>> cs = thread("fb" + m.group(1));
            if (r.method.equals("GET")) {
                // Oldest first, 25 (or limit) after the comment named by the after cursor.
                int from = 0, limit = r.q("limit").isEmpty() ? 25 : (int) n(r.q("limit"));
                for (int i = 0; i < cs.size(); i++) if (s(cs.get(i).get("id")).equals(r.q("after"))) from = i + 1;
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> c : cs.subList(from, Math.min(cs.size(), from + limit))) {
                    Set<String> likes = fbLikes.computeIfAbsent(s(c.get("id")), k -> new HashSet<>());
                    out.add(obj("id", c.get("id"), "message", c.get("message"), "from", c.get("from"), "created_time", c.get("created_time"),
                            "attachment", c.get("attachment"), "like_count", likes.size(), "user_likes", likes.contains(fbViewer(r)), "can_like", true));
                }
                Map<String, Object> o = obj("data", out, "summary", obj("total_count", cs.size()));
                if (!out.isEmpty()) o.put("paging", obj("cursors", obj("before", m(out.get(0)).get("id"), "after", m(out.get(out.size() - 1)).get("id"))));
                return o;
            }
            Map<String, Object> who = person(r.token), c = obj("id", m.group(1) + "_" + (++seq), "message", r.f("message"),
                    "from", obj("id", who.get("id"), "name", who.get("name")), "created_time", iso(now()));
            if (!r.f("attachment_url").isEmpty())
                c.put("attachment", obj("type", "sticker", "url", r.f("attachment_url"), "media", obj("image", obj("src", r.f("attachment_url")))));
            cs.add(c);
            return obj("id", c.get("id"));
        });
        on("GET|POST|DELETE", "([^/]+)/likes", (r, m) -> {
            Set<String> likes = fbLikes.computeIfAbsent(m.group(1), k -> new HashSet<>());
            // The Graph likes edge lists objects with id and name. Here data holds bare Facebook
            // id strings.
            if (r.method.equals("GET")) return obj("data", new ArrayList<>(likes), "summary", obj("total_count", likes.size()));
            String who = s(person(r.token).get("id"));
            if (r.method.equals("POST")) likes.add(who); else likes.remove(who);
            return obj("success", true);
        });
        on("GET", "([^/]+)/sharedposts", (r, m) -> obj("data", thread("fbshare" + m.group(1))));
        on("GET", "([^/]+)", (r, m) -> {
            // A Graph node returns only its default fields, id and name for a page, unless fields
            // is given. Here every stored page field except feed comes back, with cover and
            // picture always added.
            Map<String, Object> p = deep(fbPage(m.group(1)));
            p.remove("feed");
            p.put("cover", obj("source", media + "img/facebook/cover.png"));
            p.put("picture", obj("data", obj("url", media + "img/facebook/" + p.get("id") + ".png")));
            return p;
        });
    }

    Object handle(Req r) {
        for (Object[] rt : routes) {
            Matcher m = ((Pattern) rt[1]).matcher(r.path);
            if (m.matches() && ((String) rt[0]).contains(r.method)) return ((H) rt[2]).on(r, m);
        }
        throw missing("not found: " + r.method + " " + r.path);
    }

    private void on(String methods, String path, H h) { routes.add(new Object[]{methods, Pattern.compile(path), h}); }

    // ---- users and sessions

    private User addUser(Map<String, Object> seed) {
        Map<String, Object> fresh = m(data.get("newUser"));
        User u = new User();
        u.id = seed.containsKey("UserId") ? s(seed.get("UserId")) : String.valueOf(2000 + users.size());
        u.username = (String) seed.get("username");
        u.password = (String) seed.get("password");
        u.fbId = (String) seed.get("facebookId");
        u.points = n(seed.getOrDefault("points", fresh.get("points")));
        u.verified = Boolean.TRUE.equals(seed.get("verified"));
        u.joined = now();
        u.wallet = newToken();
        tokens.put(u.wallet, u);
        u.profile.putAll(fill("profile", deep(m(seed.getOrDefault("profile", obj())))));
        for (Map.Entry<String, Object> e : m(seed.getOrDefault("stamps", obj())).entrySet()) u.stamps.put(e.getKey(), n(e.getValue()));
        for (Map.Entry<String, Object> e : m(seed.getOrDefault("traces", obj())).entrySet()) u.traces.put(e.getKey(), n(e.getValue()));
        for (Object b : l(data.get("badges")))
            if (Boolean.TRUE.equals(badge(m(b), u).get("IsObtain"))) u.obtained.add(s(m(b).get("PartitionKey")));
        for (Object o : l(seed.getOrDefault("notifications", fresh.get("notifications")))) note(u, deep(m(o)));
        users.put(u.id, u);
        return u;
    }

    private User byName(String name) {
        for (User u : users.values()) if (name.equalsIgnoreCase(u.username)) return u;
        return null;
    }

    private User user(Req r) {
        User u = tokens.get(r.token);
        if (u == null) throw new Fail(401, "401", "unauthorized");
        return u;
    }

    /** The device-login accounts (no username, no Facebook id) of the devices the user has logged in on. */
    private List<User> guests(User u) {
        List<User> out = new ArrayList<>();
        for (User g : users.values()) if (g != u && g.username == null && g.fbId == null && !Collections.disjoint(g.uuids, u.uuids)) out.add(g);
        return out;
    }

    private static String newToken() { return UUID.randomUUID().toString().replace("-", ""); }

    private Map<String, Object> person(String token) {
        for (Object o : l(m(data.get("facebook")).get("people"))) if (s(m(o).get("token")).equals(token)) return m(o);
        throw new Fail(401, "190", "invalid OAuth access token");
    }

    private Object login(Req r, Matcher m) {
        User u = null;
        if (m.group(1).equals("bzbs_login")) {
            u = byName(r.f("username"));
            if (u == null || !r.f("password").equals(u.password)) throw new Fail(401, "401", "invalid username or password");
        } else if (m.group(1).equals("login")) {
            Object fb = person(r.f("access_token")).get("id");
            for (User x : users.values()) if (fb.equals(x.fbId)) u = x;
            if (u == null) throw missing("user not found"); // the app opens registration
        } else for (User x : users.values()) if (x.uuids.contains(r.f("uuid"))) u = x;
        if (u == null) u = addUser(obj());
        if (!r.f("uuid").isEmpty()) u.uuids.add(r.f("uuid"));
        if (!r.f("device_locale").isEmpty()) u.profile.put("Locale", r.f("device_locale"));
        String token = newToken();
        tokens.put(token, u);
        trace(u, "login");
        return session(u, token, true);
    }

    /** LoginFacebookModel. "buzzebees" (badges unlocked since the last log-in) only on log-in: on resume it would show a points dialog. */
    private Map<String, Object> session(User u, String token, boolean login) {
        long locale = n(u.profile.get("Locale"));
        Map<String, Object> o = obj("token", token, "userId", u.id, "appId", "", "isFbUser", u.fbId != null, "locale", locale == 0 ? 1054 : locale,
                "userLevel", 0, "sponsorId", 0, "canRedeem", true, "uuid", u.uuids.isEmpty() ? "" : u.uuids.iterator().next(), "macAddress", "",
                "joinDate", u.joined, "cart_count", u.cart, "isPremiumUser", false, "logon_message_id", 0, "logon_message", "",
                "updated_points", points(u), "version", data.get("version"), "detail", obj("ewallet_token", u.wallet));
        if (login) {
            o.put("buzzebees", obj("points", 0, "updated_points", points(u), "description", "", "promotions", new ArrayList<>(), "badges", new ArrayList<>(u.unlocked)));
            u.unlocked.clear();
        }
        return o;
    }

    /** The OTP and refcode of the form against the last OTP sent to the number (then used up). */
    private void checkOtp(String number, Req r) {
        String[] o = otps.get(number);
        if (o == null || !o[0].equals(r.f("refcode")) || !o[1].equals(r.f("otp"))) throw new Fail(409, "2092", "OTP does not match");
        otps.remove(number);
    }

    private Map<String, Object> profile(User u, String token) {
        Map<String, Object> p = new LinkedHashMap<>(u.profile);
        p.put("UserId", u.id);
        p.put("Token", token);
        p.put("updated_points", points(u));
        return p;
    }

    private static final Map<String, String> ALIAS = Map.of("idcard", "NationalIdCard", "notification", "NotificationEnable", "device_noti_enable", "NotificationEnable");

    /** Partial update: a form key names a profile key ignoring case and underscores; "" leaves it unchanged. */
    private static void update(User u, Map<String, String> form) {
        for (Map.Entry<String, String> e : form.entrySet()) {
            String k = ALIAS.getOrDefault(e.getKey(), e.getKey()).replace("_", "");
            if (!e.getValue().isEmpty())
                for (String key : u.profile.keySet())
                    if (key.replace("_", "").equalsIgnoreCase(k))
                        u.profile.put(key, u.profile.get(key) instanceof Boolean ? (Object) Boolean.valueOf(e.getValue()) : e.getValue());
        }
    }

    private Map<String, Object> points(User u) { return obj("points", u.points, "time", now()); }

    /** Changes the user's points and logs the change (PurchasePointLogModel): type earn for a gain, use for a spend. */
    private void addPoints(User u, long p, String info, String detail, Map<String, Object> c) {
        u.points += p;
        u.log.add(obj("RowKey", "L" + (++seq), "UserId", u.id, "Info", info, "Detail", detail, "Points", Math.abs(p), "Type", p < 0 ? "use" : "earn",
                "Timestamp", now(), "CampaignId", c == null ? "" : s(c.get("ID")), "CampaignName", c == null ? "" : s(c.get("Name")), "Message", ""));
    }

    /** Points for the first like/share/post of a kind and object, as set in data "rewards". */
    private void award(User u, String key, String kind, Map<String, Object> o) {
        long p = n(m(data.get("rewards")).get(kind));
        if (p <= 0 || !u.rewarded.add(key)) return;
        addPoints(u, p, kind, kind, null);
        o.put("buzzebees", obj("points", p, "updated_points", points(u)));
    }

    private void note(User u, Map<String, Object> x) {
        x.putIfAbsent("RowKey", "n" + (++seq));
        x.put("PartitionKey", u.id);
        x.putIfAbsent("CreateTime", now());
        x.put("Timestamp", x.get("CreateTime"));
        x.putIfAbsent("ObjectCategoryId", 0);
        x.putIfAbsent("IsRead", false);
        Map<String, Object> o = m(x.computeIfAbsent("Object", k -> obj()));
        Map<String, Object> c = campaigns.get(s(o.get("ID")));
        if (c != null) for (String k : new String[]{"Name", "AgencyName", "FullImageUrl", "Type"}) o.putIfAbsent(k, c.get(k));
        u.notes.add(x);
    }

    // ---- badges: missions count the user's traces (login, redeem, like, share, buzz)

    private Map<String, Object> badge(Map<String, Object> def, User u) {
        Map<String, Object> b = fill("badge", deep(def));
        double sum = 0;
        boolean all = true;
        List<Object> ms = l(b.get("Missions"));
        for (Object o : ms) {
            Map<String, Object> mi = m(o);
            long v = n(mi.get("Value")), cur = Math.min(v, u.traces.getOrDefault(s(mi.get("TracePlanId")), 0L));
            mi.put("Current", cur);
            mi.put("IsCompleted", cur >= v);
            sum += v == 0 ? 1 : (double) cur / v;
            all &= cur >= v;
        }
        b.put("IsObtain", all);
        b.put("Percentage", ms.isEmpty() ? 1 : sum / ms.size());
        b.putIfAbsent("RowKey", b.get("PartitionKey"));
        return b;
    }

    private void trace(User u, String name) {
        u.traces.merge(name, 1L, Long::sum);
        for (Object o : l(data.get("badges"))) {
            Map<String, Object> b = badge(m(o), u);
            String id = s(b.get("PartitionKey"));
            if (!Boolean.TRUE.equals(b.get("IsObtain")) || !u.obtained.add(id)) continue;
            addPoints(u, n(b.get("Points")), "badge", s(b.get("Name")), null);
            Map<String, Object> e = obj("id", id, "name", b.get("Name"), "level", b.get("Level"), "points", b.get("Points"), "unlocked_by_others", false,
                    "auto_redeem", false, "description", b.get("Description"), "fb_description", "", "IsSkipNoti", false, "CustomInfo", "");
            u.unlocked.add(e);
            note(u, obj("ObjectType", "badge", "Object", new LinkedHashMap<>(e)));
        }
    }

    // ---- campaigns, redeem, purchases

    private Map<String, Object> campaign(String id) {
        Map<String, Object> c = campaigns.get(id);
        if (c == null) throw missing("campaign not found");
        return c;
    }

    private static final List<String> HIDDEN = List.of("Configs", "RequireOtp", "RelatedIds");

    /** MarketPlaceListModel: the stored campaign plus what is derived per request. */
    private Map<String, Object> item(Map<String, Object> c, User u) {
        Map<String, Object> o = new LinkedHashMap<>(c);
        o.keySet().removeAll(HIDDEN);
        long now = now(), id = n(c.get("ID"));
        o.put("CurrentDate", now);
        o.put("DayRemain", Math.max(0, (n(c.get("ExpireDate")) - now) / 86400));
        o.put("DayProceed", Math.max(0, (now - n(c.get("StartDate"))) / 86400));
        o.put("Qty", Math.max(0, n(c.get("Quantity")) - n(c.get("ItemCountSold"))));
        o.put("RedeemCount", u == null ? 0 : u.redeemed.getOrDefault(s(id), 0L));
        boolean like = u != null && u.liked.contains("c" + id);
        o.put("IsLike", like);
        o.put("Like", like ? 1 : 0);
        o.put("Buzz", thread("c" + id).size());
        return o;
    }

    private Map<String, Object> detail(Map<String, Object> c, User u) {
        Map<String, Object> o = item(c, u);
        Object img = c.get("FullImageUrl");
        o.putIfAbsent("Pictures", List.of(obj("ID", "1", "CampaignID", c.get("ID"), "ImageUrl", img, "FullImageUrl", img, "Sequence", "1", "Caption", "")));
        List<Object> rel = new ArrayList<>();
        for (Object id : l(c.get("RelatedIds"))) if (campaigns.containsKey(s(id))) rel.add(item(campaigns.get(s(id)), u));
        o.put("Related", rel);
        if (u != null) o.put("updated_points", points(u));
        return o;
    }

    private Object redeem(Req r, Matcher m) {
        User u = user(r);
        Map<String, Object> c = campaign(m.group(1));
        String id = m.group(1);
        long now = now(), sold = n(c.get("ItemCountSold")), cost = n(c.get("PointPerUnit")), count = u.redeemed.getOrDefault(id, 0L);
        boolean earn = "get".equals(c.get("PointType"));
        if (now > n(c.get("ExpireDate")) || now < n(c.get("StartDate"))) throw new Fail(409, "1416", "expired");
        if (!Boolean.TRUE.equals(c.get("IsConditionPass"))) throw new Fail(409, "1409", s(c.get("ConditionAlert")));
        if (Boolean.TRUE.equals(c.get("RequireOtp")) && !u.verified) throw new Fail(409, "1201", "please confirm your mobile number");
        if (sold >= n(c.get("Quantity"))) throw new Fail(409, "1406", "sold out");
        if (n(c.get("RedeemMostPerPerson")) > 0 && count >= n(c.get("RedeemMostPerPerson"))) throw new Fail(409, "1417", "redeem limit reached");
        if (!earn && u.points < cost) throw new Fail(409, "1410", "not enough points");
        addPoints(u, earn ? cost : -cost, "campaign", s(c.get("Name")), c);
        c.put("ItemCountSold", sold + 1);
        u.redeemed.put(id, count + 1);
        String serial;
        do {
            serial = s(c.get("SerialPrefix"));
            for (int i = 0; i < 8; i++) serial += "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(rnd.nextInt(32));
        } while (serials.contains(serial));
        serials.add(serial);
        Map<String, Object> p = fill("purchase", obj("ID", n(c.get("ID")), "ItemNumber", sold + 1, "RedeemKey", "RK" + (++seq), "Type", n(c.get("Type")),
                "AgencyID", c.get("AgencyId"), "RedeemDate", now, "Serial", serial, "ShippingFirstName", r.f("shippingFirstName"),
                "ShippingLastName", r.f("shippingLastName"), "ShippingAddress", r.f("address"), "ShippingZipcode", r.f("zipcode"), "Info", r.form.getOrDefault("info1", r.q("info1"))));
        for (String k : PURCHASE) p.put(k, c.get(k));
        u.purchases.add(p);
        trace(u, "redeem");
        note(u, obj("ObjectType", "campaign", "Object", obj("ID", s(c.get("ID")), "message", "You redeemed " + c.get("Name") + ". Code: " + serial)));
        return confirm(p, u, earn ? cost : -cost);
    }

    private final Set<String> serials = new HashSet<>();
    private static final String[] PURCHASE = ("Name AgencyName PointType InterfaceDisplay PointPerUnit PricePerUnit OriginalPrice Discount Barcode PrivilegeMessage "
            + "Condition FullImageUrl CategoryID VoucherExpireDate Delivered IsNotAutoUse MinutesValidAfterUsed InstallAppUrl InstallPackageName VerifyTypeAndroid").split(" ");

    private static Map<String, Object> use(Map<String, Object> p) {
        if (!Boolean.TRUE.equals(p.get("IsUsed"))) {
            p.put("IsUsed", true);
            p.put("UsedDate", now());
        }
        return p;
    }

    /** PurchaseModel with CurrentDate and the ExpireIn countdown (seconds left after use; null when it has none). */
    private static Map<String, Object> view(Map<String, Object> p) {
        Map<String, Object> o = new LinkedHashMap<>(p);
        o.put("CurrentDate", now());
        long min = n(p.get("MinutesValidAfterUsed"));
        o.put("ExpireIn", Boolean.TRUE.equals(p.get("IsUsed")) && min > 0 ? n(p.get("UsedDate")) + min * 60 - now() : null);
        return o;
    }

    /** ConfirmOnDialogRedeemModel (also read as SubmitSurveyModel, UsedModel and, for the install flow, BuzzeBeesPointModel). */
    private Map<String, Object> confirm(Map<String, Object> p, User u, Long delta) {
        Map<String, Object> v = view(p);
        boolean used = Boolean.TRUE.equals(p.get("IsUsed"));
        Map<String, Object> o = obj("CampaignId", p.get("ID"), "ItemNumber", p.get("ItemNumber"), "RedeemKey", p.get("RedeemKey"), "Serial", p.get("Serial"),
                "Name", p.get("Name"), "PrivilegeMessage", p.get("PrivilegeMessage"), "PrivilegeMessageFormat", "", "privilegeMessageEN", "",
                "UsedDate", used ? n(p.get("UsedDate")) : 0, "CurrentDate", now(), "RedeemCount", u.redeemed.getOrDefault(s(p.get("ID")), 0L),
                "UseCount", used ? 1 : 0, "ExpireIn", v.get("ExpireIn"), "IsConditionPass", true, "ConditionAlert", "", "Url", "", "WalletCard", "",
                "Qty", 1, "PointType", p.get("PointType"), "PricePerUnit", p.get("PricePerUnit"), "CatId", p.get("CategoryID"), "AgencyId", p.get("AgencyID"),
                "InterfaceDisplay", p.get("InterfaceDisplay"), "IsNotAutoUse", p.get("IsNotAutoUse"), "AdsMessage", "", "WalletAmount", -1);
        if (delta != null) {
            o.put("buzzebees", obj("points", delta, "updated_points", points(u), "description", "", "badges", new ArrayList<>(u.unlocked), "missions", new ArrayList<>()));
            u.unlocked.clear();
            o.put("points", delta);
            o.put("updated_points", points(u));
        }
        return o;
    }

    private Map<String, Object> latest(User u, String campaignId) {
        for (int i = u.purchases.size() - 1; i >= 0; i--) if (s(u.purchases.get(i).get("ID")).equals(campaignId)) return u.purchases.get(i);
        throw missing("no purchase of campaign " + campaignId);
    }

    private Object installed(User u, String campaignId) {
        Map<String, Object> p = latest(u, campaignId);
        p.put("IsInstalledApp", true);
        p.put("InstalledAppDate", String.valueOf(now()));
        return ok();
    }

    // ---- posts (reviews, help thread, comments): a thread holds its posts newest first

    private List<Map<String, Object>> thread(String key) { return threads.computeIfAbsent(key, k -> new ArrayList<>()); }

    private Map<String, Object> buzz(String key) {
        Map<String, Object> p = posts.get(key);
        if (p == null) throw missing("post not found");
        return p;
    }

    private Map<String, Object> post(User u, String thread, String message, String sticker, boolean image) {
        String key = "b" + (++seq);
        Object name = u.profile.get("DisplayName");
        Map<String, Object> p = fill("review", obj("RowKey", key, "PartitionKey", thread, "BuzzKey", key, "Name", "".equals(name) ? "User " + u.id : name,
                "UserId", u.id, "Message", message, "Sticker", sticker, "ImageUrl", image ? media + "img/buzz/" + key + ".png" : "",
                "CampaignId", thread.startsWith("c") ? n(thread.substring(1)) : 0, "CommentCount", 0, "Likes", 0, "CreatedTime", now(), "Timestamp", now()));
        posts.put(key, p);
        thread(thread).add(0, p);
        return p;
    }

    private Map<String, Object> view(Map<String, Object> p, User u) {
        Map<String, Object> o = new LinkedHashMap<>(p);
        o.put("IsLiked", u != null && u.liked.contains(s(p.get("BuzzKey"))));
        return o;
    }

    /** The 25 posts after lastRowKey (from the start when the key is not in the thread). */
    private List<Object> page(List<Map<String, Object>> all, String after, User u) {
        int from = 0;
        for (int i = 0; i < all.size(); i++) if (s(all.get(i).get("RowKey")).equals(after)) from = i + 1;
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : all.subList(from, Math.min(all.size(), from + 25))) out.add(view(p, u));
        return out;
    }

    private static List<Object> page(List<Object> all, Req r) {
        int skip = (int) Math.min(all.size(), n(r.q("skip"))), top = r.q("top").isEmpty() ? 25 : (int) n(r.q("top"));
        return all.subList(skip, Math.min(all.size(), skip + top));
    }

    // ---- stamps

    private Map<String, Object> program(String id) {
        for (Object p : l(data.get("stamps"))) if (id.equals(m(p).get("stampId"))) return m(p);
        throw missing("stamp not found");
    }

    private Map<String, Object> stamp(Map<String, Object> p, User u) {
        Map<String, Object> o = deep(p);
        String id = s(p.get("stampId"));
        o.put("cardId", u.cards.getOrDefault(s(p.get("issuer")), ""));
        o.put("currentQuantity", u.stamps.getOrDefault(id, 0L));
        o.put("imageUrl", media + "img/stamp/" + id + ".png");
        o.put("stampImageUrl", media + "img/stamp/" + id + "-mark.png");
        o.put("backgroundUrl", media + "img/stamp/" + id + "-bg.png");
        for (Object c : l(o.get("campaigns"))) m(c).put("img_url", campaigns.containsKey(s(m(c).get("id"))) ? campaigns.get(s(m(c).get("id"))).get("FullImageUrl") : "");
        return o;
    }

    // ---- wallet cards: the user's card per issuer (u.cards, shared with stamp/create), balances and moves by card id

    private Map<String, Object> issuer(String issuer) {
        for (Object o : l(data.get("cards"))) if (issuer.equals(m(o).get("issuer"))) return m(o);
        throw missing("issuer not found");
    }

    private static String issuerOf(User u, String cardId) {
        for (Map.Entry<String, String> e : u.cards.entrySet()) if (e.getValue().equals(cardId)) return e.getKey();
        throw new Fail(404, "2100", "card not found");
    }

    /** The user's card id for the issuer, a new one when the user has none. */
    private String cardId(User u, String issuer) {
        return u.cards.computeIfAbsent(issuer, k -> "C" + u.id + "-" + (++seq));
    }

    /** ItemCard: the program with the user's card id ("" when none) and balance; create gets or makes the card, with the program's initial top-up. */
    private Map<String, Object> card(User u, String issuer, boolean create) {
        Map<String, Object> p = issuer(issuer);
        if (create && !u.cards.containsKey(issuer)) {
            cardId(u, issuer);
            if (n(p.get("initialTopup")) > 0) move(u.cards.get(issuer), "initial_topup", n(p.get("initialTopup")), "");
        }
        String id = u.cards.getOrDefault(issuer, "");
        return obj("cardId", id, "issuer", issuer, "name", p.get("name"), "cardType", p.get("cardType"), "balance", balances.getOrDefault(id, 0L));
    }

    private long move(String cardId, String type, long amount, String detail) {
        long b = balances.getOrDefault(cardId, 0L) + amount;
        if (b < 0) throw new Fail(409, "409", "insufficient balance");
        balances.put(cardId, b);
        moves.computeIfAbsent(cardId, k -> new ArrayList<>()).add(0, obj("id", "T" + (++seq), "type", type, "amount", amount, "balance", b, "detail", detail, "time", now()));
        return b;
    }

    private static long amount(Req r) {
        long a = n(r.f("amount"));
        if (a <= 0) throw new Fail(400, "400", "amount must be positive");
        return a;
    }

    // ---- queue: entries in arrival order; Queuing = waiting entries ahead

    private static boolean waiting(Map<String, Object> q) {
        return !Boolean.TRUE.equals(q.get("Called")) && !Boolean.TRUE.equals(q.get("Skipped")) && !Boolean.TRUE.equals(q.get("Cancelled"));
    }

    private Map<String, Object> queued(Map<String, Object> q) {
        Map<String, Object> o = new LinkedHashMap<>(q);
        long ahead = waiting(q) ? queue.subList(0, queue.indexOf(q)).stream().filter(Rewards::waiting).count() : 0;
        o.put("Queuing", ahead);
        o.put("WaitingMinute", ahead * n(data.get("minutesPerQueue")));
        return o;
    }

    // ---- places: distance in metres from "lat,lng"; nearest first

    private List<Map<String, Object>> places(String center, String distance, String q) {
        String[] c = center.split(",");
        boolean at = c.length == 2;
        long max = distance.isEmpty() ? Long.MAX_VALUE : n(distance);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : l(data.get("places"))) {
            Map<String, Object> p = deep(m(o));
            double r = Math.PI / 180, la = ((Number) p.get("latitude")).doubleValue(), lo = ((Number) p.get("longitude")).doubleValue();
            if (at) {
                double a = Double.parseDouble(c[0].trim()), b = Double.parseDouble(c[1].trim()), x = Math.sin((la - a) * r / 2), y = Math.sin((lo - b) * r / 2);
                p.put("distance", Math.round(2 * 6371000 * Math.asin(Math.sqrt(x * x + Math.cos(a * r) * Math.cos(la * r) * y * y))));
            } else p.put("distance", 0);
            if (n(p.get("distance")) <= max && (s(p.get("name")) + " " + s(p.get("address"))).toLowerCase().contains(q.toLowerCase())) out.add(p);
        }
        out.sort(Comparator.comparingLong(p -> n(p.get("distance"))));
        return out;
    }

    private static Map<String, Object> google(List<Map<String, Object>> places) {
        List<Object> res = new ArrayList<>();
        for (Map<String, Object> p : places)
            res.add(obj("place_id", s(p.get("id")), "name", p.get("name"), "formatted_address", p.get("address"), "vicinity", p.get("address"),
                    "geometry", obj("location", obj("lat", p.get("latitude"), "lng", p.get("longitude"))), "address_components", new ArrayList<>()));
        return obj("results", res, "status", res.isEmpty() ? "ZERO_RESULTS" : "OK", "html_attributions", new ArrayList<>());
    }

    // ---- Facebook feed posts

    private Map<String, Object> fbPage(String id) {
        for (Object o : l(m(data.get("facebook")).get("pages"))) if (id.equals(m(o).get("id"))) return m(o);
        throw missing("not found: " + id);
    }

    /** The Facebook id of the person whose access token the Graph call carries, or "" for none. */
    private String fbViewer(Req r) {
        for (Object o : l(m(data.get("facebook")).get("people"))) if (s(m(o).get("token")).equals(r.token)) return s(m(o).get("id"));
        return "";
    }

    /** A feed post; its picture is the photo object {object_id} (the part after the page id), which takes the likes. */
    private Map<String, Object> fbPost(Map<String, Object> p, Map<String, Object> page, String viewer) {
        Map<String, Object> o = new LinkedHashMap<>(p);
        String id = s(p.get("id"));
        o.put("from", obj("id", page.get("id"), "name", page.get("name")));
        o.putIfAbsent("object_id", id.substring(id.indexOf('_') + 1));
        Set<String> likes = fbLikes.computeIfAbsent(s(o.get("object_id")), k -> new HashSet<>());
        o.put("created_time", iso(n(p.get("created_time"))));
        o.putIfAbsent("full_picture", media + "img/facebook/" + id + ".png");
        o.put("comments", obj("data", new ArrayList<>(), "summary", obj("total_count", thread("fb" + id).size())));
        o.put("likes", obj("data", new ArrayList<>(), "summary", obj("total_count", likes.size(), "has_liked", likes.contains(viewer))));
        return o;
    }

    private static String iso(long sec) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx").withZone(ZoneOffset.UTC).format(Instant.ofEpochSecond(sec));
    }

    private Png png(String kind) {
        Object c = m(data.get("imageColours")).get(kind);
        return new Png(Integer.parseInt(c == null ? "9E9E9E" : c.toString(), 16));
    }

    // ---- small helpers

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static Fail missing(String what) { return new Fail(404, "404", what); }

    private static Map<String, Object> ok() { return obj("success", true); }

    /** Adds the keys of data "defaults".{kind} that the map lacks. */
    private Map<String, Object> fill(String kind, Map<String, Object> o) {
        for (Map.Entry<String, Object> e : m(m(data.get("defaults")).get(kind)).entrySet()) o.putIfAbsent(e.getKey(), deep(e.getValue()));
        return o;
    }

    @SuppressWarnings("unchecked")
    private static <T> T deep(T o) { return (T) Json.parse(Json.write(o)); }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> m(Object o) { return o == null ? new LinkedHashMap<>() : (Map<String, Object>) o; }

    @SuppressWarnings("unchecked")
    private static List<Object> l(Object o) { return o == null ? new ArrayList<>() : (List<Object>) o; }

    private static String s(Object o) { return o == null ? "" : o.toString(); }

    private static long n(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        try { return (long) Double.parseDouble(s(o)); } catch (NumberFormatException e) { return 0; }
    }

    private static long now() { return System.currentTimeMillis() / 1000; }
}
