#!/usr/bin/env python3
"""Stand-in for the app's servers: its backend, the latest-news and news-search APIs, the push
endpoint and file storage, all on 127.0.0.1 on distinct paths. State starts from seed.json next
to this file and lives in memory. Usage: server.py PORT (0 picks a free port; the bound port is
printed on the first line)."""
import hashlib, json, mimetypes, os, secrets, sys, threading
from datetime import datetime, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

LIMIT = 4          # backend page size (mongoose-paginate style)
API_PAGE = 3       # latest-news and search page size
POST_FIELDS = ("author", "title", "category", "district", "description", "source", "content")

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "seed.json"), encoding="utf-8") as f:
    STATE = json.load(f)
STATE.update(tokens={}, pushes=[], files={})
LOCK = threading.Lock()


def now_iso():
    return datetime.now(timezone.utc).isoformat(timespec="milliseconds")


def paginate(items, page):
    total = len(items)
    pages = max(1, -(-total // LIMIT))
    return {"docs": items[(page - 1) * LIMIT: page * LIMIT], "totalDocs": total, "limit": LIMIT,
            "totalPages": pages, "page": page, "pagingCounter": (page - 1) * LIMIT + 1,
            "hasPrevPage": page > 1, "hasNextPage": page < pages,
            "prevPage": page - 1 if page > 1 else None, "nextPage": page + 1 if page < pages else None}


def page_id(start):
    return hashlib.sha1(("latest:%d" % start).encode()).hexdigest()[:20]


def feed():
    """Articles newest first; posted ones are newer than the seed, so they come first."""
    return sorted(STATE["articles"], key=lambda a: a.get("publishedAt") or "", reverse=True)


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        sys.stderr.write("stub: " + fmt % args + "\n")

    def answer(self, status, body, ctype="application/json"):
        data = body if isinstance(body, bytes) else json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def parse(self):
        url = urlsplit(self.path)
        return url.path.strip("/"), parse_qs(url.query)

    def body(self):
        return self.rfile.read(int(self.headers.get("Content-Length") or 0))

    def json_body(self):
        try:
            data = json.loads(self.body() or b"null")
            return data if isinstance(data, dict) else None
        except ValueError:
            return None

    def do_GET(self):
        path, q = self.parse()
        try:
            page = int(q.get("page", ["1"])[0])
        except ValueError:
            page = 1
        page = max(page, 1)
        with LOCK:
            if path == "api/news/breaking":
                return self.answer(200, paginate(feed(), page))
            if path == "api/news":
                cat = q.get("category", [""])[0].lower()
                items = [a for a in feed() if cat in ("", "all") or (a.get("category") or "").lower() == cat]
                return self.answer(200, paginate(items, page))
            if path == "api/news/local":
                wanted = {d.lower() for d in q.get("districts", [])}
                return self.answer(200, paginate([a for a in feed() if (a.get("district") or "").lower() in wanted], page))
            if path.startswith("api/article/"):
                aid = unquote(path[len("api/article/"):])
                found = [a for a in STATE["articles"] if a["_id"] == aid]
                return self.answer(200, found[0]) if found else self.answer(404, {"msg": "Article not found"})
            if path == "api/ads":
                return self.answer(200, paginate(STATE["ads"], page))
            if path == "api/events":
                return self.answer(200, paginate(STATE["events"], page))
            if path == "api/1/news":
                return self.latest(q.get("page", [None])[0])
            if path == "v2/everything":
                return self.search(q)
            if path == "fcm/send":
                return self.answer(200, {"messages": STATE["pushes"]})
            if path.startswith("storage/") and unquote(path[8:]) in STATE["files"]:
                name = unquote(path[8:])
                return self.answer(200, STATE["files"][name], mimetypes.guess_type(name)[0] or "application/octet-stream")
        self.answer(404, {"error": "Not found: /" + path})

    def latest(self, pid):
        items = STATE["latest"]
        starts = {page_id(s): s for s in range(API_PAGE, len(items), API_PAGE)}
        if pid and pid not in starts:
            return self.answer(422, {"status": "error", "results": {"message": "Invalid page id", "code": "UnsupportedFilter"}})
        start = starts.get(pid, 0) if pid else 0
        nxt = start + API_PAGE
        self.answer(200, {"status": "success", "totalResults": len(items), "results": items[start:nxt],
                          "nextPage": page_id(nxt) if nxt < len(items) else None})

    def search(self, q):
        words = q.get("q", [""])[0].lower().split()
        if not words:
            return self.answer(400, {"status": "error", "code": "parametersMissing", "message": "Required parameter q is missing."})
        try:
            page = max(int(q.get("page", ["1"])[0]), 1)
        except ValueError:
            page = 1
        hits = [a for a in STATE["search"]
                if all(w in ((a.get("title") or "") + " " + (a.get("description") or "")).lower() for w in words)]
        self.answer(200, {"status": "ok", "totalResults": len(hits),
                          "articles": hits[(page - 1) * API_PAGE: page * API_PAGE]})

    def do_POST(self):
        path, _ = self.parse()
        data = self.json_body()
        with LOCK:
            if path == "api/auth/signup":
                return self.signup(data)
            if path == "api/auth/signin":
                return self.signin(data)
            if path == "api/news":
                return self.post_news(data)
            if path == "api/news/reporter":
                token = (self.headers.get("Authorization") or "").removeprefix("Bearer ").strip()
                user = STATE["tokens"].get(token)
                if not user or user["userType"] not in ("admin", "owner"):
                    return self.answer(401, {"error": "Invalid or missing token"})
                return self.post_news(data)
            if path == "fcm/send":
                return self.push(data)
        self.answer(404, {"error": "Not found: /" + path})

    def signup(self, data):
        data = data or {}
        if not all(isinstance(data.get(k), str) and data[k].strip() for k in ("email", "password", "name")):
            return self.answer(400, {"msg": "email, password and name are required"})
        email = data["email"].strip().lower()
        if any(u["email"] == email for u in STATE["users"]):
            return self.answer(409, {"msg": "User already exists"})
        user = {"uid": secrets.token_hex(12), "name": data["name"].strip(), "email": email,
                "password": data["password"], "userType": "user"}
        STATE["users"].append(user)
        self.answer(201, {"name": user["name"], "email": email, "uid": user["uid"]})

    def signin(self, data):
        data = data or {}
        email = str(data.get("email") or "").strip().lower()
        user = next((u for u in STATE["users"] if u["email"] == email), None)
        if not user or user["password"] != data.get("password"):
            return self.answer(400, {"msg": "Invalid email or password"})
        token = secrets.token_hex(16)
        STATE["tokens"][token] = user
        self.answer(200, {k: user[k] for k in ("name", "email", "uid", "userType")} | {"token": token})

    def post_news(self, data):
        if data is None:
            return self.answer(400, {"error": "Body must be a JSON object"})
        missing = [k for k in POST_FIELDS if not (isinstance(data.get(k), str) and data[k].strip())]
        if missing:
            return self.answer(400, {"error": "Missing fields: " + ", ".join(missing)})
        if not (data.get("url") or data.get("videoUrl")):
            return self.answer(400, {"error": "An image or a video is required"})
        article = {k: data[k] for k in POST_FIELDS} | {
            "_id": secrets.token_hex(12), "url": data.get("url") or "", "videoUrl": data.get("videoUrl") or "",
            "district": data["district"].lower(), "published": bool(data.get("published")),
            "publishedAt": now_iso(), "__v": 0}
        STATE["articles"].append(article)
        self.answer(201, {"message": "Article created", "id": article["_id"]})

    def push(self, data):
        d = (data or {}).get("data")
        if not (data and isinstance(data.get("to"), str) and data["to"] and isinstance(d, dict)
                and d.get("title") and d.get("message")):
            return self.answer(400, {"error": "to, data.title and data.message are required"})
        STATE["pushes"].append({"to": data["to"], "data": d, "message_id": len(STATE["pushes"]) + 1})
        self.answer(200, {"message_id": len(STATE["pushes"])})

    def do_PUT(self):
        path, _ = self.parse()
        if not path.startswith("storage/") or len(path) == 8:
            return self.answer(404, {"error": "Not found: /" + path})
        name = unquote(path[8:])
        data = self.body()
        with LOCK:
            STATE["files"][name] = data
        self.answer(200, {"name": name, "size": len(data),
                          "url": "http://127.0.0.1:%d/storage/%s" % (self.server.server_address[1], path[8:])})


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 0), Handler)
    print(server.server_address[1], flush=True)
    server.serve_forever()
