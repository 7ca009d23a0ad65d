#!/usr/bin/env python3
"""Stand-in for the app's own server (not available): plain Python 3 standard library.

Start: python3 stubs/server/server.py [port]   (default 8765; the app's string resource
`server_url` is http://localhost:8765/).

Paths, relative to server_url:
  GET  config                remote config, a ConfigBean as JSON with ads on (WelcomeActivity)
  GET  upgrade               upgrade description for the Bugly stand-in (Beta.checkUpgrade);
                             versionCode 2, above the app's 1, so the update dialog opens
  GET  upgrade/calculator-2.apk
                             the upgrade file it names (256 KiB of filler bytes; Range is honoured
                             so a paused download resumes)
  POST stats/request, stats/request_return, stats/show, stats/click
                             ad-event reports (app/tracking via NetworkUtil.doPost to the
                             NetConstant URLs); any POST is accepted, logged and answered
                             {"code": 0}
"""
import json
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

CONFIG = {
    "adConfig": {
        "Open": True,
        "GuideOpen": True,
        "BookPageOpen": True,
        "BookInsertOpen": True,
        "BookInsertPageOpen": True,
        "BookBannerOpen": True,
        "BookInsertTimes": 3,
        "firstOpen": True,
    },
    "adProbability": {
        "KSGuideProbability": 50,
        "BDGuideProbability": 50,
        "SMOInsertProbability": 25,
        "KSInsertProbability": 25,
        "BDInsertProbability": 25,
        "CSJInsertProbability": 25,
        "SMOPageProbability": 25,
        "KSPageProbability": 25,
        "BDPageProbability": 25,
        "CSJPageProbability": 25,
    },
    "drainageOpen": False,
    "drainageTimes": 0,
}

UPGRADE_FILE = bytes(i % 251 for i in range(256 * 1024))
UPGRADE = {
    "title": "计算器 2.0",
    "versionName": "2.0",
    "versionCode": 2,
    "fileSize": len(UPGRADE_FILE),
    "publishTime": "2024-06-01",
    "newFeature": "新增单位换算收藏\n修复已知问题",
    "apkUrl": "upgrade/calculator-2.apk",
    "upgradeType": 1,
}


class Handler(BaseHTTPRequestHandler):
    def send_json(self, value):
        body = json.dumps(value, ensure_ascii=False).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        path = self.path.split("?")[0].strip("/")
        if path == "config":
            self.send_json(CONFIG)
        elif path == "upgrade":
            self.send_json(UPGRADE)
        elif path == UPGRADE["apkUrl"]:
            start = 0
            ranged = self.headers.get("Range", "")
            if ranged.startswith("bytes="):
                start = min(int(ranged[6:].split("-")[0] or 0), len(UPGRADE_FILE))
            self.send_response(206 if start else 200)
            self.send_header("Content-Type", "application/vnd.android.package-archive")
            self.send_header("Content-Length", str(len(UPGRADE_FILE) - start))
            if start:
                self.send_header("Content-Range", "bytes %d-%d/%d" % (
                    start, len(UPGRADE_FILE) - 1, len(UPGRADE_FILE)))
            self.end_headers()
            self.wfile.write(UPGRADE_FILE[start:])
        else:
            self.send_error(404)

    def do_POST(self):
        length = int(self.headers.get("Content-Length", 0))
        body = self.rfile.read(length).decode("utf-8", "replace")
        print("POST %s %s" % (self.path, body), flush=True)
        self.send_json({"code": 0})


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("serving on http://localhost:%d/" % port, flush=True)
    server.serve_forever()
