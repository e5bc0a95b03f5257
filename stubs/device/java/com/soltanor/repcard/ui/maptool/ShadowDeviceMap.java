/*
 * Robolectric shadows that build the map from dynamic proxies. Each GoogleMap delegate call goes
 * to Device.onMap, which records the camera, listeners, markers and shapes; State keeps what each
 * returned object is set to, and DeviceMapView draws from those lists. Listener calls are posted
 * to the main looper, so a test must run that looper before they happen, and the ground is a flat
 * colour with no tiles.
 */
package com.soltanor.repcard.ui.maptool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the map that Google Play services draws on a device: the host has no Play services, so
 * SupportMapFragment.getMapAsync would never answer. Here it answers with a GoogleMap whose camera, projection
 * (Web Mercator over the map view's pixels; WIDTH x HEIGHT until the view is laid out), markers, shapes and listeners
 * behave as the device's do: a camera move calls the move and idle listeners, the map-loaded callback runs once.
 * Markers and shapes keep what they are given. The fragment's view draws the map as the device shows it: the ground in
 * the map type's colour, the shapes, and the markers with their icons; a MapView (OfMapView) does the same. Every
 * Robolectric run of the app applies it (src/test/resources/robolectric.properties).
 */
@Implements(SupportMapFragment.class)
public class ShadowDeviceMap {
    public static int WIDTH = 320;
    public static int HEIGHT = 470;

    /** The last map handed out, and the markers on it (their delegates, in the order added). */
    public static Device last;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Device device;
    private DeviceMapView view;

    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = new DeviceMapView(inflater.getContext());
        view.show(device);
        return view;
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        device = answer(device, view, callback);
    }

    /** Hands the view's map (a new one the first time) to the callback, as Play services does once it is ready. */
    static Device answer(Device device, DeviceMapView view, OnMapReadyCallback callback) {
        install();
        if (device == null) device = new Device();
        if (view != null) view.show(device);
        Device map = device;
        last = map;
        MAIN.post(() -> callback.onMapReady(map.map));
        return map;
    }

    /**
     * The same map in a MapView (a chat message's location row): onCreate puts the map's view in it, where Play
     * services puts its own, and getMapAsync answers as the fragment's does.
     */
    @Implements(MapView.class)
    public static class OfMapView extends ShadowViewGroup {
        @RealObject
        private MapView real;
        private Device device;
        private DeviceMapView view;

        @Implementation
        protected void onCreate(Bundle savedInstanceState) {
            if (view != null) return;
            view = new DeviceMapView(real.getContext());
            view.show(device);
            real.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            device = answer(device, view, callback);
        }
    }

    /** The factories Play services sets up before any map is shown. */
    public static void install() {
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(ShadowDeviceMap.class.getClassLoader(),
                new Class<?>[]{ICameraUpdateFactoryDelegate.class}, (p, m, a) -> ObjectWrapper.wrap(new Object[]{m.getName(), a})));
        // Only a Bitmap, a resource number or a hue is kept, so a descriptor made from an asset,
        // file or path name is drawn as the default pin in hue 0, where a device draws that image.
        BitmapDescriptorFactory.zza((com.google.android.gms.internal.maps.zzi) Proxy.newProxyInstance(ShadowDeviceMap.class.getClassLoader(),
                new Class<?>[]{com.google.android.gms.internal.maps.zzi.class}, (p, m, a) -> ObjectWrapper.wrap(new Icon(a))));
    }

    /** What a marker is drawn with: a bitmap, a drawable resource or the default pin in a hue (defaultMarker). */
    static final class Icon {
        Bitmap bitmap;
        int resource;
        float hue;

        Icon(Object[] a) {
            Object v = a == null || a.length == 0 ? null : a[0];
            if (v instanceof Bitmap) bitmap = (Bitmap) v;
            if (v instanceof Integer) resource = (Integer) v;
            if (v instanceof Float) hue = (Float) v;
        }
    }

    public static final class Device {
        public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
        public final List<Object> markers = new ArrayList<>();
        final List<State> shapes = new ArrayList<>();
        final Map<String, Object> listeners = new HashMap<>();
        private final State mapState = new State();
        /** The screen the projection maps to: the map view's size once it is laid out. */
        int width = WIDTH, height = HEIGHT;
        View view;
        public final GoogleMap map = new GoogleMap(proxy(IGoogleMapDelegate.class, (self, m, a) -> {
            Object r = onMap(self, m, a);
            if (view != null) view.postInvalidate();
            return r;
        }));

        /** A tap on the screen at x, y where no marker is. */
        public void tap(int x, int y) {
            call("setOnMapClickListener", fromScreen(x, y));
        }

        /** A long press on the screen at x, y. */
        public void longPress(int x, int y) {
            call("setOnMapLongClickListener", fromScreen(x, y));
        }

        /** A tap on the marker whose position is nearest to the given place. */
        public void tapMarker(LatLng near) {
            Object best = null;
            double bestD = Double.MAX_VALUE;
            for (Object m : markers) {
                LatLng p = (LatLng) ((State) Proxy.getInvocationHandler(m)).values.get(LatLng.class);
                if (p == null) continue;
                double d = Math.abs(p.latitude - near.latitude) + Math.abs(p.longitude - near.longitude);
                if (d < bestD) { bestD = d; best = m; }
            }
            // The listener's return value is dropped: on a device a false return also centres the
            // camera on the marker and opens its info window, which does not happen here.
            call("setOnMarkerClickListener", best);
        }

        private void call(String setter, Object arg) {
            Object l = listeners.get(setter);
            if (l == null) return;
            for (Method m : l.getClass().getMethods()) {
                if (m.getName().equals("zzb") && m.getParameterCount() == (arg == null ? 0 : 1)) {
                    try {
                        m.setAccessible(true);
                        if (arg == null) m.invoke(l); else m.invoke(l, arg);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    return;
                }
            }
        }

        private Object onMap(Object self, Method m, Object[] a) {
            String n = m.getName();
            if (n.startsWith("setOn") && n.endsWith("Listener") || n.equals("setInfoWindowAdapter")) {
                listeners.put(n, a[0]);
                return null;
            }
            switch (n) {
                case "setOnMapLoadedCallback":
                    MAIN.post(() -> { if (a[0] != null) invoke(a[0], "zzb"); });
                    return null;
                case "getCameraPosition": return camera;
                // These are fixed limits, where a device's depend on the place and the map type;
                // nothing clamps the camera to them, so zoomOut from 2 gives 1 here, which a
                // device does not allow.
                case "getMaxZoomLevel": return 21f;
                case "getMinZoomLevel": return 2f;
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    camera = apply(camera, (Object[]) ObjectWrapper.unwrap((IObjectWrapper) a[0]));
                    Object cb = a.length > 1 ? a[a.length - 1] : null;
                    MAIN.post(() -> {
                        // Every move reports reason 1, REASON_GESTURE, even a move made in code,
                        // where a device reports REASON_DEVELOPER_ANIMATION; an animation also
                        // ends at once, with one move call instead of one per frame.
                        call("setOnCameraMoveStartedListener", 1);
                        call("setOnCameraMoveListener", null);
                        if (cb != null) invoke(cb, "zzc");
                        call("setOnCameraIdleListener", null);
                    });
                    return null;
                case "getProjection": return proxy(IProjectionDelegate.class, this::onProjection);
                case "addMarker": {
                    MarkerOptions o = (MarkerOptions) a[0];
                    State s = new State();
                    s.values.put(LatLng.class, o.getPosition());
                    s.values.put(boolean.class, o.isVisible());
                    s.visible = o.isVisible();
                    s.options = o;
                    s.icon = o.getIcon() == null ? new Icon(null) : (Icon) ObjectWrapper.unwrap(o.getIcon().zza());
                    Object marker = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{m.getReturnType()}, s);
                    markers.add(marker);
                    s.onRemove = () -> markers.remove(marker);
                    return marker;
                }
                case "addPolygon": {
                    Object polygon = shape(m, ((PolygonOptions) a[0]).getPoints(), a[0], ((PolygonOptions) a[0]).isVisible());
                    ((State) Proxy.getInvocationHandler(polygon)).values.put(boolean.class, ((PolygonOptions) a[0]).isGeodesic());
                    return polygon;
                }
                case "addPolyline": return shape(m, ((PolylineOptions) a[0]).getPoints(), a[0], ((PolylineOptions) a[0]).isVisible());
                case "addCircle": {
                    Object circle = shape(m, new ArrayList<>(), a[0], ((CircleOptions) a[0]).isVisible());
                    State s = (State) Proxy.getInvocationHandler(circle);
                    s.values.put(LatLng.class, ((CircleOptions) a[0]).getCenter());
                    s.values.put(double.class, ((CircleOptions) a[0]).getRadius());
                    return circle;
                }
                case "clear": markers.clear(); shapes.clear(); return null;
                default: return mapState.invoke(self, m, a);
            }
        }

        private Object shape(Method m, List<LatLng> points, Object options, boolean visible) {
            State s = new State();
            s.values.put(List.class, new ArrayList<>(points));
            s.options = options;
            s.visible = visible;
            shapes.add(s);
            s.onRemove = () -> shapes.remove(s);
            return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{m.getReturnType()}, s);
        }

        private Object onProjection(Object self, Method m, Object[] a) {
            switch (m.getName()) {
                case "fromScreenLocation": {
                    Point p = (Point) ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                    return fromScreen(p.x, p.y);
                }
                case "toScreenLocation": return ObjectWrapper.wrap(toScreen((LatLng) a[0]));
                case "getVisibleRegion": {
                    LatLng nl = fromScreen(0, height), nr = fromScreen(width, height), fl = fromScreen(0, 0), fr = fromScreen(width, 0);
                    return new VisibleRegion(nl, nr, fl, fr, new LatLngBounds(nl, fr));
                }
                default: return new State().invoke(self, m, a);
            }
        }

        private double worldSize() {
            return 256 * Math.pow(2, camera.zoom);
        }

        private double[] world(LatLng l) {
            double s = Math.sin(Math.toRadians(l.latitude));
            return new double[]{(l.longitude + 180) / 360 * worldSize(), (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * worldSize()};
        }

        /**
         * Tilt and bearing are left out of the projection, though a device takes both into
         * account.
         */
        LatLng fromScreen(int x, int y) {
            double[] c = world(camera.target);
            double wx = c[0] + x - width / 2.0, wy = c[1] + y - height / 2.0;
            double lng = wx / worldSize() * 360 - 180;
            double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / worldSize()))));
            return new LatLng(lat, lng);
        }

        Point toScreen(LatLng l) {
            double[] c = world(camera.target), w = world(l);
            return new Point((int) Math.round(w[0] - c[0] + width / 2.0), (int) Math.round(w[1] - c[1] + height / 2.0));
        }

        private static CameraPosition apply(CameraPosition c, Object[] update) {
            String n = (String) update[0];
            Object[] a = (Object[]) update[1];
            switch (n) {
                case "newCameraPosition": return (CameraPosition) a[0];
                case "newLatLng": return new CameraPosition((LatLng) a[0], c.zoom, c.tilt, c.bearing);
                case "newLatLngZoom": return new CameraPosition((LatLng) a[0], (Float) a[1], c.tilt, c.bearing);
                case "newLatLngBounds":
                // Bounds only centre the camera and keep its zoom, where a device picks the zoom
                // that fits them; padding, size and the zoomByWithFocus focus point go unused.
                case "newLatLngBoundsWithSize": return new CameraPosition(((LatLngBounds) a[0]).getCenter(), c.zoom, c.tilt, c.bearing);
                case "zoomTo": return new CameraPosition(c.target, (Float) a[0], c.tilt, c.bearing);
                case "zoomBy":
                case "zoomByWithFocus": return new CameraPosition(c.target, c.zoom + (Float) a[0], c.tilt, c.bearing);
                case "zoomIn": return new CameraPosition(c.target, c.zoom + 1, c.tilt, c.bearing);
                case "zoomOut": return new CameraPosition(c.target, c.zoom - 1, c.tilt, c.bearing);
                default: return c;
            }
        }
    }

    private static void invoke(Object target, String name) {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == 0) {
                try {
                    m.setAccessible(true);
                    m.invoke(target);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return;
            }
        }
    }

    private interface Handler3 {
        Object handle(Object self, Method m, Object[] a) throws Throwable;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Handler3 h) {
        return (T) Proxy.newProxyInstance(ShadowDeviceMap.class.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) return new State().invoke(p, m, a);
            return h.handle(p, m, a == null ? new Object[0] : a);
        });
    }

    /**
     * A map object (marker, shape, ui settings) that keeps what it is set to: a setter's value is read back by the
     * getter of the same type; the icon a marker is given is not its tag.
     */
    static final class State implements InvocationHandler {
        final Map<Class<?>, Object> values = new HashMap<>();
        Runnable onRemove;
        /** For drawing: the options it was added with, whether it shows (setVisible), a marker's icon. */
        Object options;
        boolean visible = true;
        Icon icon;

        @Override
        public Object invoke(Object self, Method m, Object[] a) {
            Class<?> r = m.getReturnType();
            int argc = a == null ? 0 : a.length;
            if (m.getDeclaringClass() == Object.class) {
                switch (m.getName()) {
                    case "equals": return self == a[0];
                    case "hashCode": return System.identityHashCode(self);
                    default: return "DeviceMapObject@" + Integer.toHexString(System.identityHashCode(self));
                }
            }
            if (m.getName().equals("asBinder")) return null;
            if (argc == 1 && r == boolean.class && m.getParameterTypes()[0].isInstance(self)) return self == a[0];
            if (r == void.class) {
                // remove(): zzn on markers and circles, zzo on polygons and polylines (their only no-argument setter)
                if (argc == 0 && onRemove != null && (m.getName().equals("zzn") || m.getName().equals("zzo"))) onRemove.run();
                if (argc == 1) {
                    Object v = a[0];
                    if (v instanceof IObjectWrapper && ObjectWrapper.unwrap((IObjectWrapper) v) instanceof Icon) {
                        icon = (Icon) ObjectWrapper.unwrap((IObjectWrapper) v);
                        return null;
                    }
                    // setVisible: zzz on markers and polygons, zzy on polylines, zzw on circles
                    if (v instanceof Boolean && m.getName().matches("zz[zyw]")) visible = (Boolean) v;
                    // Setters are filed by parameter type, so properties of one type share a slot:
                    // after a marker's setAlpha and then setRotation, getAlpha returns the
                    // rotation, where a device keeps each apart.
                    values.put(m.getParameterTypes()[0], v);
                }
                return null;
            }
            if (argc == 0) {
                if (r == int.class && !values.containsKey(int.class)) return System.identityHashCode(self);
                if (values.containsKey(r)) return values.get(r);
                if (r == boolean.class) return m.getName().startsWith("is");
            }
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == boolean.class) return false;
            if (r.isInterface() && r != List.class && r != IObjectWrapper.class) {
                return values.computeIfAbsent(r, t -> Proxy.newProxyInstance(ShadowDeviceMap.class.getClassLoader(), new Class<?>[]{t}, new State()));
            }
            return null;
        }
    }

    /** The map as the device draws it: the ground in the map type's colour, then the shapes, then the markers. */
    static final class DeviceMapView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Device device;

        DeviceMapView(Context context) {
            super(context);
        }

        void show(Device device) {
            this.device = device;
            if (device == null) return;
            device.view = this;
            if (getWidth() > 0 && getHeight() > 0) { device.width = getWidth(); device.height = getHeight(); }
            invalidate();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            show(device);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Object type = device == null ? null : device.mapState.values.get(int.class);
            boolean photo = Integer.valueOf(GoogleMap.MAP_TYPE_SATELLITE).equals(type) || Integer.valueOf(GoogleMap.MAP_TYPE_HYBRID).equals(type);
            canvas.drawColor(photo ? 0xFF4A5D43 : 0xFFE8E4DC);
            if (device == null) return;
            // All shapes are drawn in the order added and every marker above them, whatever the
            // zIndex; polygon holes, geodesic curves, marker rotation and alpha, and info windows
            // are not drawn, though a device shows them.
            for (State s : new ArrayList<>(device.shapes)) if (s.visible) drawShape(canvas, s);
            for (Object m : new ArrayList<>(device.markers)) {
                State s = (State) Proxy.getInvocationHandler(m);
                if (s.visible && s.values.get(LatLng.class) != null) drawMarker(canvas, s);
            }
        }

        @SuppressWarnings("unchecked")
        private void drawShape(Canvas canvas, State s) {
            // stroke widths are in screen pixels, as on the device
            if (s.options instanceof CircleOptions) {
                CircleOptions o = (CircleOptions) s.options;
                LatLng c = (LatLng) s.values.get(LatLng.class);
                Point p = device.toScreen(c);
                double metresPerPixel = 156543.03392 * Math.cos(Math.toRadians(c.latitude)) / Math.pow(2, device.camera.zoom);
                float r = (float) ((Double) s.values.get(double.class) / metresPerPixel);
                fill(canvas, o.getFillColor(), o.getStrokeColor(), o.getStrokeWidth(), null, p, r);
                return;
            }
            List<LatLng> points = (List<LatLng>) s.values.get(List.class);
            if (points == null || points.isEmpty()) return;
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                Point p = device.toScreen(points.get(i));
                if (i == 0) path.moveTo(p.x, p.y); else path.lineTo(p.x, p.y);
            }
            if (s.options instanceof PolygonOptions) {
                PolygonOptions o = (PolygonOptions) s.options;
                path.close();
                fill(canvas, o.getFillColor(), o.getStrokeColor(), o.getStrokeWidth(), path, null, 0);
            } else {
                PolylineOptions o = (PolylineOptions) s.options;
                fill(canvas, Color.TRANSPARENT, o.getColor(), o.getWidth(), path, null, 0);
            }
        }

        private void fill(Canvas canvas, int fillColor, int strokeColor, float strokeWidth, Path path, Point centre, float r) {
            for (int pass = 0; pass < 2; pass++) {
                paint.setStyle(pass == 0 ? Paint.Style.FILL : Paint.Style.STROKE);
                paint.setColor(pass == 0 ? fillColor : strokeColor);
                paint.setStrokeWidth(strokeWidth);
                if (paint.getColor() == Color.TRANSPARENT || pass == 1 && strokeWidth <= 0) continue;
                if (path != null) canvas.drawPath(path, paint); else canvas.drawCircle(centre.x, centre.y, r, paint);
            }
        }

        private void drawMarker(Canvas canvas, State s) {
            Point p = device.toScreen((LatLng) s.values.get(LatLng.class));
            MarkerOptions o = (MarkerOptions) s.options;
            float u = o == null ? 0.5f : o.getAnchorU(), v = o == null ? 1f : o.getAnchorV();
            Icon icon = s.icon == null ? new Icon(null) : s.icon;
            if (icon.bitmap != null && !icon.bitmap.isRecycled()) {
                canvas.drawBitmap(icon.bitmap, p.x - u * icon.bitmap.getWidth(), p.y - v * icon.bitmap.getHeight(), null);
                return;
            }
            Drawable d = icon.resource != 0 ? getContext().getDrawable(icon.resource) : null;
            float size = 24 * getResources().getDisplayMetrics().density;
            if (d != null) {
                int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : (int) size, h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : (int) size;
                d.setBounds((int) (p.x - u * w), (int) (p.y - v * h), (int) (p.x - u * w) + w, (int) (p.y - v * h) + h);
                d.draw(canvas);
                return;
            }
            // the default pin: a round head in the marker's hue on a white ring, its point at the place
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(p.x, p.y - size / 2, size / 2.6f, paint);
            paint.setColor(Color.HSVToColor(new float[]{icon.hue, 0.85f, 0.9f}));
            canvas.drawCircle(p.x, p.y - size / 2, size / 3.4f, paint);
        }
    }
}
