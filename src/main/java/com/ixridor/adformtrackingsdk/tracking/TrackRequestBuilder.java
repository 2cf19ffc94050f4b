package com.ixridor.adformtrackingsdk.tracking;

import android.text.TextUtils;

import com.ixridor.adformtrackingsdk.TrackPoint;
import com.ixridor.adformtrackingsdk.TrackPointType;
import com.ixridor.adformtrackingsdk.entities.DefaultParameters;
import com.ixridor.adformtrackingsdk.entities.FBEvent;
import com.ixridor.adformtrackingsdk.entities.Order;
import com.ixridor.adformtrackingsdk.entities.ProductItem;
import com.ixridor.adformtrackingsdk.entities.TrackingParams;
import com.ixridor.adformtrackingsdk.events.ParamsSource;
import com.ixridor.adformtrackingsdk.events.TrackedItem;
import com.ixridor.adformtrackingsdk.exceptions.TrackException;
import com.ixridor.adformtrackingsdk.support.ListIterable;
import com.ixridor.proto.ClientInfo;
import com.ixridor.proto.ClientInfoBuilder;
import com.ixridor.proto.CustomEvent;
import com.ixridor.proto.CustomEventBuilder;
import com.ixridor.proto.CustomEvents;
import com.ixridor.proto.CustomEventsBuilder;
import com.ixridor.proto.Device;
import com.ixridor.proto.DeviceBuilder;
import com.ixridor.proto.EventParameter;
import com.ixridor.proto.EventParameterBuilder;
import com.ixridor.proto.NumericVariable;
import com.ixridor.proto.NumericVariableBuilder;
import com.ixridor.proto.OrderInfo;
import com.ixridor.proto.OrderInfoBuilder;
import com.ixridor.proto.Product;
import com.ixridor.proto.ProductBuilder;
import com.ixridor.proto.RequestMessage;
import com.ixridor.proto.RequestMessageBuilder;
import com.ixridor.proto.StringVariable;
import com.ixridor.proto.StringVariableBuilder;

import java.util.ArrayList;
import java.util.Map;

/**
 * Turns a track point, default parameters and device info into serialized request bytes. An
 * optional field is set only when non-null, because isPresent checks nothing else, so empty
 * strings are still sent.
 */
public class TrackRequestBuilder {
    private TrackPoint trackPoint;
    private DefaultParameters defaultParameters;
    private final TrackingParams deviceInfo;
    private Boolean simInserted;
    private ArrayList<FBEvent> events;

    private TrackRequestBuilder(TrackPoint trackPoint, DefaultParameters defaultParameters, TrackingParams deviceInfo) {
        this.trackPoint = trackPoint;
        this.defaultParameters = defaultParameters;
        this.deviceInfo = deviceInfo;
    }

    public static TrackRequestBuilder create(TrackPoint trackPoint, DefaultParameters defaultParameters, TrackingParams deviceInfo) {
        return new TrackRequestBuilder(trackPoint, defaultParameters, deviceInfo);
    }

    /**
     * Throws TrackException when the track point or the default parameters are null. Null device
     * info just leaves the device empty.
     */
    public byte[] build() throws TrackException {
        if (this.trackPoint == null) {
            throw new TrackException("TrackPoint is missing.");
        }

        if (this.defaultParameters == null) {
            throw new TrackException("DefaultParameters are missing.");
        }

        // Changes the caller's track point: the SIM status is written into its order before
        // buildOrder runs, so it is serialized with the other order fields.
        if (this.simInserted != null) {
            addSimStatus(this.trackPoint, this.simInserted.booleanValue());
        }

        DeviceBuilder device = buildDevice();
        CustomEventsBuilder events = buildCustomEvents();
        ClientInfoBuilder clientInfo = buildClientInfo();
        OrderInfoBuilder order = buildOrder();
        ArrayList<Product> products = buildProducts();
        RequestMessageBuilder requestBuilderTemp = RequestMessage.p();
        String eventName = null;
        // Maps DOWNLOAD, UPDATE, START and REGULAR to the message event name. Any other type
        // leaves the name unset.
        if (this.trackPoint.getType() == TrackPointType.DOWNLOAD) {
            eventName = "MOBILE_APP_INSTALL";
        }
        if (this.trackPoint.getType() == TrackPointType.UPDATE) {
            eventName = "MOBILE_APP_UPDATE";
        }
        if (this.trackPoint.getType() == TrackPointType.START) {
            eventName = "MOBILE_APP_START";
        }
        if (this.trackPoint.getType() == TrackPointType.REGULAR) {
            eventName = "CUSTOM_APP_EVENT";
        }
        if (isPresent(eventName)) {
            requestBuilderTemp.a(eventName);
        }
        requestBuilderTemp.a(device.build());
        requestBuilderTemp.a(clientInfo.build());
        requestBuilderTemp.a(order.build());
        requestBuilderTemp.a(events.build());
        requestBuilderTemp.a(new ListIterable(products));
        return requestBuilderTemp.build().toByteArray();
    }

    /**
     * Adds one product per non-null entry of trackPoint.e().a(). Null entries are skipped, so the
     * result can be shorter than the source list. An entry that is not a ProductItem throws
     * ClassCastException.
     */
    private ArrayList<Product> buildProducts() {
        ArrayList<Product> products = new ArrayList();
        for (int i = 0; i < this.trackPoint.e().a().size(); i++) {
            ProductBuilder product = Product.A();
            ProductItem productItem = (ProductItem) this.trackPoint.e().a().get(i);
            if (productItem != null) {
                if (isPresent(productItem.g())) {
                    product.a(productItem.g().doubleValue());
                }
                if (isPresent(productItem.a())) {
                    product.c(productItem.a());
                }
                if (isPresent(productItem.b())) {
                    product.b(productItem.b());
                }
                if (isPresent(productItem.d())) {
                    product.a(productItem.d());
                }
                if (isPresent(productItem.h())) {
                    product.c(productItem.h().intValue());
                }
                if (isPresent(productItem.c())) {
                    product.d(productItem.c());
                }
                if (isPresent(productItem.f())) {
                    product.b(productItem.f().byteValue());
                }
                if (isPresent(productItem.e())) {
                    product.a(productItem.e().intValue());
                }
                products.add(product.build());
            }
        }
        return products;
    }

    /**
     * Returns an empty order builder when the track point has no order.
     */
    private OrderInfoBuilder buildOrder() {
        OrderInfoBuilder order = OrderInfo.R();
        if (this.trackPoint.f() != null) {
            Order orderItem = this.trackPoint.f();

            // Map entries with a null key or a null value are dropped from all three custom
            // variable groups.
            ArrayList<StringVariableBuilder> customVariables = new ArrayList<StringVariableBuilder>();
            if (orderItem.p() != null) {
                StringVariableBuilder stringVariable = null;
                for (Map.Entry<Integer, String> data : orderItem.p().entrySet()) {
                    stringVariable = StringVariable.j();
                    Integer key = data.getKey();
                    String value = data.getValue();

                    if (key != null && value != null) {
                        stringVariable.a(key.intValue());
                        stringVariable.a(value);
                        customVariables.add(stringVariable);
                    }
                }

            }

            ArrayList<NumericVariableBuilder> customNumeric = new ArrayList<NumericVariableBuilder>();
            if (orderItem.r() != null) {
                NumericVariableBuilder numericVariable = null;
                for (Map.Entry<Integer, Double> data : orderItem.r().entrySet()) {
                    numericVariable = NumericVariable.j();
                    Integer key = data.getKey();
                    Double value = data.getValue();

                    if (key != null && value != null) {
                        numericVariable.a(key.intValue());
                        numericVariable.a(value.doubleValue());
                        customNumeric.add(numericVariable);
                    }
                }
            }

            ArrayList<StringVariableBuilder> customSystem = new ArrayList();
            if (orderItem.q() != null) {
                StringVariableBuilder stringVariable = null;
                for (Map.Entry<Integer, String> data : orderItem.q().entrySet()) {
                    stringVariable = StringVariable.j();
                    Integer key = data.getKey();
                    String value = data.getValue();

                    if (key != null && value != null) {
                        stringVariable.a(key.intValue());
                        stringVariable.a(value);
                        customSystem.add(stringVariable);
                    }
                }

            }

            if (isPresent(orderItem.b())) {
                order.a(orderItem.b().doubleValue());
            }
            if (isPresent(orderItem.f())) {
                order.g(orderItem.f());
            }
            if (isPresent(orderItem.g())) {
                order.h(orderItem.g());
            }
            if (isPresent(orderItem.k())) {
                order.l(orderItem.k());
            }
            if (isPresent(orderItem.j())) {
                order.k(orderItem.j());
            }
            if (isPresent(orderItem.m())) {
                order.b(orderItem.m());
            }
            if (isPresent(orderItem.o())) {
                order.d(orderItem.o().intValue());
            }
            for (StringVariableBuilder str : customVariables) {
                if (str.n() && str.o()) {
                    order.a(str);
                }
            }

            if (isPresent(orderItem.c())) {
                order.d(orderItem.c());
            }
            if (isPresent(orderItem.d())) {
                order.e(orderItem.d());
            }
            if (isPresent(orderItem.l())) {
                order.m(orderItem.l());
            }
            if (isPresent(orderItem.e())) {
                order.f(orderItem.e());
            }
            for (NumericVariableBuilder numeric : customNumeric) {
                if (numeric.n() && numeric.o()) {
                    order.a(numeric);
                }
            }

            if (isPresent(orderItem.a())) {
                order.a(orderItem.a());
            }
            if (isPresent(orderItem.n())) {
                order.c(orderItem.n());
            }
            if (isPresent(orderItem.h())) {
                order.i(orderItem.h());
            }
            for (StringVariableBuilder system : customSystem) {
                if (system.n() && system.o()) {
                    order.b(system);
                }
            }
            if (isPresent(orderItem.i())) {
                order.j(orderItem.i());
            }
        }

        return order;
    }

    /**
     * d() is always sent as a string. h() is boxed from a primitive, which is never null, so the
     * check on h() always passes and h() is always sent too.
     */
    private ClientInfoBuilder buildClientInfo() {
        ClientInfoBuilder clientInfo = ClientInfo.E();

        if (this.defaultParameters != null) {
            if (isPresent(this.defaultParameters.c())) {
                clientInfo.a(this.defaultParameters.c());
            }
            clientInfo.d(String.valueOf(this.defaultParameters.d()));
            if (isPresent(this.defaultParameters.f())) {
                clientInfo.c(this.defaultParameters.f());
            }

            if (isPresent(this.defaultParameters.g())) {
                clientInfo.e(this.defaultParameters.g());
            }
            if (isPresent(Integer.valueOf(this.defaultParameters.h()))) {
                clientInfo.f(String.valueOf(this.defaultParameters.h()));
            }

            if (isPresent(this.defaultParameters.e())) {
                clientInfo.g(this.defaultParameters.e());
            }
            if (isPresent(this.defaultParameters.j())) {
                clientInfo.a(this.defaultParameters.j().intValue());
            }

            if (isPresent(this.defaultParameters.k())) {
                clientInfo.h(this.defaultParameters.k());
            }
            String userAgent = this.defaultParameters.a();

            // The user agent must be non-empty, a stricter rule than the null-only check used for
            // the other fields.
            if (!TextUtils.isEmpty(userAgent)) {
                clientInfo.b(userAgent);
            }
        }
        return clientInfo;
    }

    private DeviceBuilder buildDevice() {
        DeviceBuilder device = Device.t();
        if (this.deviceInfo != null) {
            // Boxing a primitive never gives null, so a() is always written.
            if (isPresent(Integer.valueOf(this.deviceInfo.a()))) {
                device.a(this.deviceInfo.a());
            }
            if (isPresent(this.deviceInfo.c())) {
                device.b(this.deviceInfo.c());
            }
            if (isPresent(this.deviceInfo.e())) {
                device.e(this.deviceInfo.e());
            }
            if (isPresent(this.deviceInfo.f())) {
                device.c(this.deviceInfo.f());
            }
            if (isPresent(this.deviceInfo.b())) {
                device.a(this.deviceInfo.b());
            }
            if (isPresent(this.deviceInfo.d())) {
                device.d(this.deviceInfo.d());
            }
        }
        return device;
    }

    /**
     * Custom events are added only for START and REGULAR points with a non-empty event list. The
     * track point itself becomes an extra event, without parameters, only when its j() is
     * non-empty.
     */
    private CustomEventsBuilder buildCustomEvents() {
        CustomEventsBuilder internalEvents = CustomEvents.m();

        if (((this.trackPoint.getType() == TrackPointType.START) || (this.trackPoint.getType() == TrackPointType.REGULAR)) && (this.events != null) && (this.events.size() > 0)) {
            for (FBEvent event : this.events) {
                addEvent(internalEvents, event, event);
            }
            if (!TextUtils.isEmpty(this.trackPoint.j())) {
                addEvent(internalEvents, this.trackPoint, null);
            }
        }

        // Dereferences defaultParameters directly, which relies on build having already rejected
        // null.
        if (isPresent(this.defaultParameters.i())) {
            internalEvents.c(this.defaultParameters.i());
        }

        String eventName = null;

        if (this.trackPoint.getType() == TrackPointType.DOWNLOAD) {
            eventName = "MOBILE_APP_INSTALL";
        }
        // Unlike the message name in build, every type except DOWNLOAD shares "CUSTOM_APP_EVENTS"
        // here.
        if ((this.trackPoint.getType() == TrackPointType.START) || (this.trackPoint.getType() == TrackPointType.UPDATE) || (this.trackPoint.getType() == TrackPointType.REGULAR)) {
            eventName = "CUSTOM_APP_EVENTS";
        }
        if (isPresent(eventName)) {
            internalEvents.a(eventName);
        }

        // b() must not be null. Null entries inside it are skipped.
        for (String str: this.defaultParameters.b()) {
            if(isPresent(str))
            {
                internalEvents.b(str);
            }
        }

        return internalEvents;
    }

    /**
     * An FBEvent is passed as both the item and its parameter source. A null source means no
     * parameters are added.
     */
    private void addEvent(CustomEventsBuilder events, TrackedItem trackedItem, ParamsSource paramsSource) {
        CustomEventBuilder customEvent = CustomEvent.m();
        if (isPresent(trackedItem.j())) {
            customEvent.a(trackedItem.j());
        }

        customEvent.a(trackedItem.k());

        // A null or empty m() is sent as "no_ui".
        if(!TextUtils.isEmpty(trackedItem.m())) {
            customEvent.b(trackedItem.m());
        }
        else
            customEvent.b("no_ui");

        if ((paramsSource != null) && (paramsSource.b() != null) && (paramsSource.b().size() > 0)) {
            for (String key : paramsSource.b().keySet()) {
                // Entries with a null key or null value are skipped. Other values are sent through
                // String.valueOf, so an Integer 3 becomes "3".
                if ((key != null) && (paramsSource.b().get(key) != null)) {
                    EventParameterBuilder data = EventParameter.j();
                    data.a(key);
                    data.b(String.valueOf(paramsSource.b().get(key)));
                    customEvent.a(data);
                }
            }
        }
        events.a(customEvent);
    }

    /**
     * Stores the SIM status as order custom variable 1, creating an order when there is none. The
     * order is written back onto the track point, so the caller sees the change.
     */
    void addSimStatus(TrackPoint trackPoint, boolean simInserted) {
        String simStatus = simInserted ? "Sim inserted" : "Sim not inserted";
        Order order = trackPoint.f() != null ? trackPoint.f() : new Order();
        order.a(Integer.valueOf(1), simStatus);
        trackPoint.a(order);
    }

    public TrackRequestBuilder setEvents(ArrayList<FBEvent> events) {
        this.events = events;
        return this;
    }

    public TrackRequestBuilder setSimInserted(boolean insered) {
        this.simInserted = Boolean.valueOf(insered);
        return this;
    }

    public boolean isPresent(Object value) {
        return value != null;
    }
}
