/*
 * Stand-in for the card's backend, which can't be had here. A small in-memory server on the JDK's
 * com.sun.net.httpserver that answers every request ApiClient sends, computed from the state below
 * and the request. Tests and the start command run it in their own process on a free port and
 * point ApiClient.BASE_URL at baseUrl(). It prints one line for each request.
 */
package com.telvivex.sdk.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public class StubApiServer {

	public static final int HOST = 10001;
	public static final int USER = 20002;
	public static final int NEWBIE = 30003;

	public static class Account {
		public int id, grade, starlevel, flag, isonline, carId;
		public String nickname, avatar, sign = UUID.randomUUID().toString();
		public long exp, levelscore, levelpoint, balance;
		public List<String> photos = new ArrayList<String>();
		public Set<Integer> follows = new HashSet<Integer>();
		public List<CarItem> cars = new ArrayList<CarItem>();
		public List<Pack> packs = new ArrayList<Pack>();
	}

	public static class CarItem {
		public int carId, itemId, effectDay;
		public String name;
		public long monthPrice;
	}

	public static class Pack {
		public int packageId, num, points;
		public String name, unit;
	}

	public final Map<Integer, Account> accounts = new LinkedHashMap<Integer, Account>();
	public final Map<String, byte[]> images = new HashMap<String, byte[]>();
	public volatile int answered; // requests answered so far
	private final HttpServer server;

	public StubApiServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();

		Account host = account(HOST, "主播小美", 5, 3, 1, 1, 80000, 12000, 8000, 0);
		host.photos.add(baseUrl() + "img/host_1.jpg");
		host.photos.add(baseUrl() + "img/host_2.jpg");
		car(host, 3, 103, "宝马", 30, 2000);
		Account user = account(USER, "小明", 3, 0, 0, 0, 32000, 0, 3200, 5000);
		car(user, 1, 101, "法拉利", 12, 3000);
		car(user, 2, 102, "兰博基尼", -3, 4000);
		pack(user, 1, "鲜花", 5, "朵", 100);
		pack(user, 2, "喇叭", 1, "个", 0);
		account(NEWBIE, "小红", 0, 0, 0, 0, 0, 0, 0, 0).follows.add(HOST);
	}

	public int fans(int id) {
		int n = 0;
		for (Account a : accounts.values()) {
			if (a.follows.contains(id)) n++;
		}
		return n;
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	private Account account(int id, String nickname, int grade, int starlevel, int flag, int isonline,
			long exp, long levelscore, long levelpoint, long balance) {
		Account a = new Account();
		a.id = id;
		a.nickname = nickname;
		a.grade = grade;
		a.starlevel = starlevel;
		a.flag = flag;
		a.isonline = isonline;
		a.exp = exp;
		a.levelscore = levelscore;
		a.levelpoint = levelpoint;
		a.balance = balance;
		accounts.put(id, a);
		return a;
	}

	private void car(Account a, int carId, int itemId, String name, int effectDay, long monthPrice) {
		CarItem c = new CarItem();
		c.carId = carId;
		c.itemId = itemId;
		c.name = name;
		c.effectDay = effectDay;
		c.monthPrice = monthPrice;
		a.cars.add(c);
	}

	private void pack(Account a, int packageId, String name, int num, String unit, int points) {
		Pack p = new Pack();
		p.packageId = packageId;
		p.name = name;
		p.num = num;
		p.unit = unit;
		p.points = points;
		a.packs.add(p);
	}

	private synchronized void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath().substring(1);
		byte[] body = ex.getRequestBody().readAllBytes();
		if (path.startsWith("img/")) {
			byte[] img = images.get(path.substring(4));
			System.out.println("[stub] GET " + path + (img == null ? ": not found" : ": " + img.length + " bytes"));
			reply(ex, img == null ? 404 : 200, img == null ? new byte[0] : img);
			return;
		}
		Map<String, String> p = new HashMap<String, String>();
		Map<String, byte[]> files = new HashMap<String, byte[]>();
		String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
		if (type.startsWith("multipart/form-data")) {
			parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), p, files);
		} else {
			for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
		}
		String answer;
		try {
			answer = answer(path, p, files);
		} catch (RuntimeException e) {
			answer = refuse(path, "参数错误: " + e.getMessage());
		}
		reply(ex, 200, answer.getBytes(StandardCharsets.UTF_8));
		answered++;
	}

	private String answer(String path, Map<String, String> p, Map<String, byte[]> files) {
		Account me = accounts.get(Integer.parseInt(p.get("userId")));
		if (me == null) {
			return refuse(path, "用户不存在");
		}
		boolean signed = me.sign.equals(p.get("usersign"));
		switch (path) {
		case "attention/add":
		case "attention/del": {
			int followId = Integer.parseInt(p.get("followId"));
			boolean add = path.endsWith("add");
			if (!signed) return refuse(path, "签名错误");
			if (!accounts.containsKey(followId)) return refuse(path, "主播不存在");
			if (add != !me.follows.contains(followId)) return refuse(path, add ? "已经关注过了" : "还没有关注");
			if (add) me.follows.add(followId); else me.follows.remove(followId);
			return ok(path, me.id + (add ? " now follows " : " no longer follows ") + followId, "");
		}
		case "car/list": {
			StringBuilder list = new StringBuilder();
			for (CarItem c : me.cars) {
				list.append(list.length() == 0 ? "" : ",").append("{\"carId\":").append(c.carId)
					.append(",\"itemId\":").append(c.itemId).append(",\"carName\":").append(quote(c.name))
					.append(",\"carPic\":\"\",\"effectDay\":").append(c.effectDay).append('}');
			}
			return ok(path, me.cars.size() + " cars of " + me.id, ",\"carList\":[" + list + "]");
		}
		case "car/set": {
			CarItem c = car(me, p.get("carId"));
			if (!signed) return refuse(path, "签名错误");
			if (c == null) return refuse(path, "没有这辆座驾");
			if (c.effectDay < 0) return refuse(path, "座驾已过期，请先维护");
			me.carId = c.carId;
			return ok(path, me.id + " now drives car " + c.carId, "");
		}
		case "car/care": {
			CarItem c = car(me, p.get("carId"));
			int months = Integer.parseInt(p.get("monthNum"));
			if (!signed) return refuse(path, "签名错误");
			if (c == null) return refuse(path, "没有这辆座驾");
			if (me.balance < c.monthPrice * months) return refuse(path, "点券不足，请先充值");
			me.balance -= c.monthPrice * months;
			c.effectDay += 30 * months;
			return ok(path, "car " + c.carId + " of " + me.id + " has " + c.effectDay + " days, balance " + me.balance, "");
		}
		case "user/account":
			return ok(path, "balance of " + me.id + " is " + me.balance, ",\"amount\":" + me.balance);
		case "package/list": {
			StringBuilder list = new StringBuilder();
			for (Pack k : me.packs) {
				list.append(list.length() == 0 ? "" : ",").append("{\"packageId\":").append(k.packageId)
					.append(",\"packagePic\":\"\",\"packageNum\":").append(k.num)
					.append(",\"packageUnit\":").append(quote(k.unit)).append('}');
			}
			return ok(path, me.packs.size() + " packages of " + me.id, ",\"packageList\":[" + list + "]");
		}
		case "package/send": {
			int packageId = Integer.parseInt(p.get("packageId"));
			int num = Integer.parseInt(p.get("packageNum"));
			Account to = accounts.get(Integer.parseInt(p.get("toUserId")));
			Pack k = null;
			for (Pack each : me.packs) {
				if (each.packageId == packageId) k = each;
			}
			if (k == null || to == null || num < 1 || num > k.num) return refuse(path, "包裹数量不足");
			k.num -= num;
			String info = "";
			if (k.num == 0) {
				me.packs.remove(k);
				info = "\"subpackage\":1";
			}
			if (k.points > 0) {
				to.levelpoint += (long) k.points * num;
				info += (info.isEmpty() ? "" : ",") + "\"valueflag\":4,\"valueresult\":" + to.levelpoint;
			}
			return ok(path, me.id + " used " + num + " " + k.name + " on " + to.id + ", " + k.num + " left, points " + to.levelpoint,
					",\"info\":{" + info + "}");
		}
		case "upload/avatar":
		case "upload/album": {
			boolean album = path.endsWith("album");
			byte[] image = files.get("image");
			if (album && !sign(p).equals(p.get("sign"))) return refuse(path, "签名错误");
			if (image == null) return refuse(path, "没有图片");
			String name = me.id + "_" + images.size() + ".jpg";
			images.put(name, image);
			if (album) me.photos.add(baseUrl() + "img/" + name); else me.avatar = baseUrl() + "img/" + name;
			return ok(path, "stored " + image.length + " bytes as " + (album ? "photo " : "avatar ") + name + " of " + me.id, "");
		}
		default:
			return refuse(path, "未知接口");
		}
	}

	private CarItem car(Account a, String carId) {
		for (CarItem c : a.cars) {
			if (String.valueOf(c.carId).equals(carId)) return c;
		}
		return null;
	}

	/** MD5 over the sorted key=value pairs of every field but sign, as the client signs them. */
	private static String sign(Map<String, String> p) {
		TreeMap<String, String> sorted = new TreeMap<String, String>(p);
		sorted.remove("sign");
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, String> e : sorted.entrySet()) {
			text.append(text.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
		}
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static void parseMultipart(byte[] body, String boundary, Map<String, String> p, Map<String, byte[]> files) {
		String raw = new String(body, StandardCharsets.ISO_8859_1);
		for (String part : raw.split("--" + boundary)) {
			int head = part.indexOf("\r\n\r\n");
			int at = part.indexOf("name=\"");
			if (head < 0 || at < 0 || at > head) continue;
			String name = part.substring(at + 6, part.indexOf('"', at + 6));
			String content = part.substring(head + 4, part.lastIndexOf("\r\n"));
			if (part.substring(0, head).contains("filename=")) {
				files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
			} else {
				p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
			}
		}
	}

	private static String ok(String path, String done, String fields) {
		System.out.println("[stub] " + path + ": " + done);
		return "{\"returnCode\":0,\"message\":\"成功\"" + fields + "}";
	}

	private static String refuse(String path, String message) {
		System.out.println("[stub] " + path + ": refused, " + message);
		return "{\"returnCode\":1,\"message\":" + quote(message) + "}";
	}

	private static String quote(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	private static void reply(HttpExchange ex, int status, byte[] bytes) throws IOException {
		ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}
