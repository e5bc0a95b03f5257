// Stand-in for the app's backend: reads the multipart uploads the app sends (images, files).
package com.soltanor.repcard.backend;

import java.nio.charset.StandardCharsets;

/**
 * Text parts become body fields; each file part is kept in the store and its served URL is put in
 * the body under the part name.
 */
final class Multipart {

    private Multipart() {
    }

    static void read(String contentType, byte[] data, Http.Req req, Store store, String baseUrl) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
            start += 2; // CRLF
            int headerEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            String headers = new String(data, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(data, delim, headerEnd + 4);
            if (next < 0) break;
            int end = next - 2; // CRLF before the delimiter
            byte[] content = new byte[Math.max(0, end - (headerEnd + 4))];
            System.arraycopy(data, headerEnd + 4, content, 0, content.length);
            String name = attr(headers, "name");
            String filename = attr(headers, "filename");
            if (name != null) {
                if (filename != null) {
                    String stored = store.nextId() + "-" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
                    store.files.put(stored, content);
                    req.body.addProperty(name, baseUrl + "files/" + stored);
                    req.body.addProperty(name + "FileName", filename);
                    req.body.addProperty(name + "Size", content.length);
                } else {
                    req.body.addProperty(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        // the app's part names may carry the file name inline: name="image"; filename="x.jpg"
        int i = headers.indexOf(key + "=\"");
        while (i > 0 && Character.isLetter(headers.charAt(i - 1))) i = headers.indexOf(key + "=\"", i + 1);
        if (i < 0) return null;
        int s = i + key.length() + 2;
        int e = headers.indexOf('"', s);
        return e < 0 ? null : headers.substring(s, e);
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}
