// Shared image helper for the stand-in servers: draws the seed's pictures (covers, frames with
// transparent photo slots, the seat map), captcha images, thumbnails, and the background removal.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Locale;
import java.util.Random;
import javax.imageio.ImageIO;

final class Images {
    static {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
    }

    private Images() {}

    static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".3gp")) return "video/3gpp";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    /**
     * Draws a seed picture. Spec fields: w, h, color ("#rrggbb"), text (textY: its top), holes ([[x,y,w,h],...] made
     * transparent, for photo-sticker frames) and boxes ([{x,y,w,h,label},...] outlined, for the seat map).
     */
    static byte[] render(String fileName, JsonObject spec) {
        int w = spec.has("w") ? spec.get("w").getAsInt() : 640;
        int h = spec.has("h") ? spec.get("h").getAsInt() : 480;
        Color base = spec.has("color") ? Color.decode(spec.get("color").getAsString()) : new Color(0xE8A0B0);
        boolean png = fileName.toLowerCase(Locale.ROOT).endsWith(".png");
        BufferedImage img = new BufferedImage(w, h, png ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setPaint(new GradientPaint(0, 0, base, w, h, base.brighter()));
        g.fillRect(0, 0, w, h);
        if (spec.has("boxes")) {
            g.setStroke(new BasicStroke(Math.max(2, w / 200f)));
            for (JsonElement e : spec.getAsJsonArray("boxes")) {
                JsonObject b = e.getAsJsonObject();
                int x = b.get("x").getAsInt(), y = b.get("y").getAsInt(), bw = b.get("w").getAsInt(), bh = b.get("h").getAsInt();
                g.setColor(Color.WHITE);
                g.fillOval(x, y, bw, bh);
                g.setColor(base.darker().darker());
                g.drawOval(x, y, bw, bh);
                if (b.has("label")) centered(g, b.get("label").getAsString(), x, y, bw, bh, Math.max(10, bh / 6));
            }
        }
        if (spec.has("text")) {
            double luminance = (0.299 * base.getRed() + 0.587 * base.getGreen() + 0.114 * base.getBlue()) / 255;
            g.setColor(luminance > 0.7 ? base.darker().darker() : Color.WHITE);
            int size = Math.max(12, Math.min(w, h) / 10);
            int y = spec.has("textY") ? spec.get("textY").getAsInt() : spec.has("boxes") ? 0 : h / 2 - size;
            centered(g, spec.get("text").getAsString(), 0, y, w, size * 2, size);
        }
        if (spec.has("holes")) {
            g.setComposite(AlphaComposite.Clear);
            for (JsonElement e : spec.getAsJsonArray("holes")) {
                JsonArray r = e.getAsJsonArray();
                g.fillRect(r.get(0).getAsInt(), r.get(1).getAsInt(), r.get(2).getAsInt(), r.get(3).getAsInt());
            }
        }
        g.dispose();
        return encode(img, png ? "png" : "jpg");
    }

    private static void centered(Graphics2D g, String text, int x, int y, int w, int h, int size) {
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size));
        FontMetrics m = g.getFontMetrics();
        g.drawString(text, x + (w - m.stringWidth(text)) / 2, y + (h - m.getHeight()) / 2 + m.getAscent());
    }

    /** A captcha picture of the given text, with jitter and noise lines. */
    static byte[] captcha(String text, Random random) {
        int w = 160, h = 56;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xF4F1EA));
        g.fillRect(0, 0, w, h);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(random.nextInt(160), random.nextInt(160), random.nextInt(160)));
            g.drawLine(random.nextInt(w), random.nextInt(h), random.nextInt(w), random.nextInt(h));
        }
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 30));
        for (int i = 0; i < text.length(); i++) {
            AffineTransform saved = g.getTransform();
            int x = 14 + i * 28;
            g.translate(x, 38 + random.nextInt(8) - 4);
            g.rotate((random.nextDouble() - 0.5) * 0.6);
            g.setColor(new Color(random.nextInt(100), random.nextInt(100), 60 + random.nextInt(120)));
            g.drawString(String.valueOf(text.charAt(i)), 0, 0);
            g.setTransform(saved);
        }
        g.dispose();
        return encode(img, "png");
    }

    static BufferedImage decode(byte[] bytes) {
        try {
            return bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    /** A JPEG no larger than maxSide on either side, or null when the bytes are not a picture. */
    static byte[] thumbnail(byte[] bytes, int maxSide) {
        BufferedImage src = decode(bytes);
        if (src == null) return null;
        double scale = Math.min(1.0, (double) maxSide / Math.max(src.getWidth(), src.getHeight()));
        int w = Math.max(1, (int) Math.round(src.getWidth() * scale));
        int h = Math.max(1, (int) Math.round(src.getHeight() * scale));
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, w, h);
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(src, 0, 0, w, h, null);
        g.dispose();
        return encode(out, "jpg");
    }

    /**
     * Background removal: the background is the region connected to the picture's edge through
     * smooth colour changes (neighbouring pixels differing by less than a small step), found by a
     * flood fill from every edge pixel; it becomes transparent, the rest (the subject) is kept.
     * Returns a PNG, or null if the bytes are not a picture.
     */
    static byte[] removeBackground(byte[] bytes) {
        BufferedImage src = decode(bytes);
        if (src == null) return null;
        int w = src.getWidth(), h = src.getHeight();
        int[] rgb = src.getRGB(0, 0, w, h, null, 0, w);
        boolean[] background = new boolean[w * h];
        int[] queue = new int[w * h];
        int head = 0, tail = 0;
        for (int x = 0; x < w; x++) {
            tail = mark(background, queue, tail, x);
            tail = mark(background, queue, tail, (h - 1) * w + x);
        }
        for (int y = 0; y < h; y++) {
            tail = mark(background, queue, tail, y * w);
            tail = mark(background, queue, tail, y * w + w - 1);
        }
        while (head < tail) {
            int p = queue[head++];
            int x = p % w, y = p / w;
            int[] next = {x > 0 ? p - 1 : -1, x < w - 1 ? p + 1 : -1, y > 0 ? p - w : -1, y < h - 1 ? p + w : -1};
            for (int q : next) {
                if (q >= 0 && !background[q] && step(rgb[p], rgb[q]) < 12) tail = mark(background, queue, tail, q);
            }
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < rgb.length; i++) rgb[i] = background[i] ? 0 : (0xFF000000 | (rgb[i] & 0xFFFFFF));
        out.setRGB(0, 0, w, h, rgb, 0, w);
        return encode(out, "png");
    }

    private static int mark(boolean[] background, int[] queue, int tail, int p) {
        if (background[p]) return tail;
        background[p] = true;
        queue[tail] = p;
        return tail + 1;
    }

    private static int step(int a, int b) {
        return Math.abs(((a >> 16) & 0xFF) - ((b >> 16) & 0xFF)) + Math.abs(((a >> 8) & 0xFF) - ((b >> 8) & 0xFF))
                + Math.abs((a & 0xFF) - (b & 0xFF));
    }

    static byte[] encode(BufferedImage img, String format) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (!ImageIO.write(img, format, out)) throw new IOException("no writer for " + format);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
