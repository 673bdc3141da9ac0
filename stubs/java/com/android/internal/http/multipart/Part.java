/*
 * Stand-in for com.android.internal.http.multipart.Part (the hidden multipart helper old Android
 * builds shipped): one part of a multipart/form-data body, and the statics that write a whole body.
 */
package com.android.internal.http.multipart;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public abstract class Part {

    private static final String BOUNDARY = "----------------314159265358979323846";
    private static final String CRLF = "\r\n";

    /** The boundary that {@link #sendParts} writes between the parts. */
    public static String getBoundary() {
        return BOUNDARY;
    }

    /** The form field name of this part. */
    public abstract String getName();

    /** The content type of this part, or null to send none. */
    public abstract String getContentType();

    /** The file name sent in Content-Disposition, or null for a plain field. */
    protected String getFileName() {
        return null;
    }

    /** Writes this part's data. */
    protected abstract void sendData(OutputStream out) throws IOException;

    /** Writes the part: boundary line, headers, blank line, data, line end. */
    public void send(OutputStream out) throws IOException {
        StringBuilder head = new StringBuilder("--").append(BOUNDARY).append(CRLF)
                .append("Content-Disposition: form-data; name=\"").append(getName()).append('"');
        if (getFileName() != null) {
            head.append("; filename=\"").append(getFileName()).append('"');
        }
        head.append(CRLF);
        if (getContentType() != null) {
            head.append("Content-Type: ").append(getContentType()).append(CRLF);
        }
        head.append(CRLF);
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        sendData(out);
        out.write(CRLF.getBytes(StandardCharsets.UTF_8));
    }

    /** Writes every part, then the closing boundary. */
    public static void sendParts(OutputStream out, Part[] parts) throws IOException {
        if (parts == null) {
            throw new IllegalArgumentException("Parts may not be null");
        }
        for (Part part : parts) {
            part.send(out);
        }
        out.write(("--" + BOUNDARY + "--" + CRLF).getBytes(StandardCharsets.UTF_8));
    }
}
