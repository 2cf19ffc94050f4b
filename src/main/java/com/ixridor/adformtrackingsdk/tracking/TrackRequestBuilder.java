/*
 * Turns a TrackPoint, default client parameters, device details and optional FBEvents into a
 * serialized RequestMessage byte array. create() stores the inputs, setEvents() and
 * setSimInserted() add optional data, and build() validates them. build() may then write the SIM
 * status into the track point's order, and finally assembles device, client info, order, products
 * and custom events through the private helpers. Each helper copies only non-null source values
 * into its proto builder, so absent fields stay unset. Besides its inputs the builder keeps no
 * state, but build() can change the passed TrackPoint's order.
 */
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
import com.ixridor.proto.ClientInfo.ClientInfoBuilder;
import com.ixridor.proto.CustomEvent;
import com.ixridor.proto.CustomEvent.CustomEventBuilder;
import com.ixridor.proto.CustomEvents;
import com.ixridor.proto.CustomEvents.CustomEventsBuilder;
import com.ixridor.proto.Device;
import com.ixridor.proto.Device.DeviceBuilder;
import com.ixridor.proto.EventParameter;
import com.ixridor.proto.EventParameter.EventParameterBuilder;
import com.ixridor.proto.NumericVariable;
import com.ixridor.proto.NumericVariable.NumericVariableBuilder;
import com.ixridor.proto.OrderInfo;
import com.ixridor.proto.OrderInfo.OrderInfoBuilder;
import com.ixridor.proto.Product;
import com.ixridor.proto.Product.ProductBuilder;
import com.ixridor.proto.RequestMessage;
import com.ixridor.proto.RequestMessage.RequestMessageBuilder;
import com.ixridor.proto.StringVariable;
import com.ixridor.proto.StringVariable.StringVariableBuilder;

import java.util.ArrayList;
import java.util.Map;

public class TrackRequestBuilder {
    private TrackPoint trackPoint;
    private DefaultParameters defaultParameters;
    private final TrackingParams deviceInfo;
    /**
     * Stays null until setSimInserted() is called; only a non-null value makes build() add a SIM
     * status to the order.
     */
    private Boolean simInserted;
    /**
     * Read only by buildCustomEvents(), and only for START and REGULAR points; a null or empty
     * list means no per-event entries.
     */
    private ArrayList<FBEvent> events;

    private TrackRequestBuilder(TrackPoint trackPoint, DefaultParameters defaultParameters, TrackingParams deviceInfo) {
        this.trackPoint = trackPoint;
        this.defaultParameters = defaultParameters;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Null arguments are accepted here. build() rejects a missing trackPoint or defaultParameters,
     * while a null deviceInfo just leaves the device message empty.
     */
    public static TrackRequestBuilder create(TrackPoint trackPoint, DefaultParameters defaultParameters, TrackingParams deviceInfo) {
        return new TrackRequestBuilder(trackPoint, defaultParameters, deviceInfo);
    }

    /**
     * Throws TrackException before any work when trackPoint or defaultParameters is null. The
     * result is the proto's toByteArray() output, which TrackingSender Base64- and URL-encodes
     * into the md parameter.
     */
    public byte[] build() throws TrackException {
        if (this.trackPoint == null) {
            throw new TrackException("TrackPoint is missing.");
        }

        if (this.defaultParameters == null) {
            throw new TrackException("DefaultParameters are missing.");
        }

        // This runs before buildOrder(), so the SIM variable added to the track point's order is
        // picked up there. Calling build() again on the same builder calls addSimStatus() again on
        // the same order.
        if (this.simInserted != null) {
            addSimStatus(this.trackPoint, this.simInserted.booleanValue());
        }

        DeviceBuilder device = buildDevice();
        CustomEventsBuilder events = buildCustomEvents();
        ClientInfoBuilder clientInfo = buildClientInfo();
        OrderInfoBuilder order = buildOrder();
        ArrayList<Product> products = buildProducts();
        RequestMessageBuilder requestBuilder = RequestMessage.newBuilder();
        // DOWNLOAD, UPDATE, START and REGULAR each map to a request event name. Any other type
        // leaves eventName null, so the field stays unset.
        String eventName = null;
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
            requestBuilder.setEventName(eventName);
        }
        // Every sub-message is set here even when none of its fields were copied into it.
        requestBuilder.setDevice(device.build());
        requestBuilder.setClientInfo(clientInfo.build());
        requestBuilder.setOrder(order.build());
        requestBuilder.setCustomEvents(events.build());
        requestBuilder.addAllProducts(new ListIterable<>(products));
        return requestBuilder.build().toByteArray();
    }

    /**
     * Adds one product per non-null entry of trackPoint.getProducts().getItems(). Null entries are
     * skipped, so the result can be shorter than the source list. An entry that is not a
     * ProductItem throws ClassCastException.
     */
    private ArrayList<Product> buildProducts() {
        ArrayList<Product> products = new ArrayList<>();
        // getProducts() is dereferenced without a check, so a track point whose getProducts()
        // returns null ends in a NullPointerException, not a TrackException.
        for (int i = 0; i < this.trackPoint.getProducts().getItems().size(); i++) {
            ProductBuilder product = Product.newBuilder();
            ProductItem productItem = this.trackPoint.getProducts().getItems().get(i);
            if (productItem != null) {
                // Each optional field is copied only when non-null, and boxed numbers are unboxed
                // to the proto's primitive type. An empty string still counts as present and is
                // sent.
                if (isPresent(productItem.getProductSales())) {
                    product.setProductSales(productItem.getProductSales().doubleValue());
                }
                if (isPresent(productItem.getCategoryName())) {
                    product.setCategoryName(productItem.getCategoryName());
                }
                if (isPresent(productItem.getCategoryId())) {
                    product.setCategoryId(productItem.getCategoryId());
                }
                if (isPresent(productItem.getProductId())) {
                    product.setProductId(productItem.getProductId());
                }
                if (isPresent(productItem.getProductCount())) {
                    product.setProductCount(productItem.getProductCount().intValue());
                }
                if (isPresent(productItem.getProductName())) {
                    product.setProductName(productItem.getProductName());
                }
                if (isPresent(productItem.getStep())) {
                    // byteValue() narrows the step, so a value outside -128 to 127 wraps around;
                    // for example 200 becomes -56.
                    product.setStep(productItem.getStep().byteValue());
                }
                if (isPresent(productItem.getWeight())) {
                    product.setWeight(productItem.getWeight().intValue());
                }
                products.add(product.build());
            }
        }
        return products;
    }

    /**
     * Copies the track point's Order into an OrderInfo builder; with no order an empty builder is
     * returned. This is also where the SIM status from addSimStatus() ends up, as custom variable
     * key 1.
     */
    private OrderInfoBuilder buildOrder() {
        OrderInfoBuilder order = OrderInfo.newBuilder();
        if (this.trackPoint.getOrder() != null) {
            Order orderItem = this.trackPoint.getOrder();

            // Map entries with a null key or a null value are dropped. The rest keep the map's
            // iteration order and are added to the order right after the basket size.
            ArrayList<StringVariableBuilder> customVariables = new ArrayList<StringVariableBuilder>();
            if (orderItem.getCustomVariables() != null) {
                StringVariableBuilder stringVariable = null;
                for (Map.Entry<Integer, String> data : orderItem.getCustomVariables().entrySet()) {
                    stringVariable = StringVariable.newBuilder();
                    Integer key = data.getKey();
                    String value = data.getValue();

                    if (key != null && value != null) {
                        stringVariable.setKey(key.intValue());
                        stringVariable.setValue(value);
                        customVariables.add(stringVariable);
                    }
                }

            }

            // Numeric system variables follow the same filter: for example {3: 9.5, 4: null}
            // yields only key 3 with value 9.5.
            ArrayList<NumericVariableBuilder> customNumeric = new ArrayList<NumericVariableBuilder>();
            if (orderItem.getNumericSystemVariables() != null) {
                NumericVariableBuilder numericVariable = null;
                for (Map.Entry<Integer, Double> data : orderItem.getNumericSystemVariables().entrySet()) {
                    numericVariable = NumericVariable.newBuilder();
                    Integer key = data.getKey();
                    Double value = data.getValue();

                    if (key != null && value != null) {
                        numericVariable.setKey(key.intValue());
                        numericVariable.setValue(value.doubleValue());
                        customNumeric.add(numericVariable);
                    }
                }
            }

            // System string variables are filtered the same way as the custom variables above, and
            // added after the phone.
            ArrayList<StringVariableBuilder> customSystem = new ArrayList<>();
            if (orderItem.getSystemVariables() != null) {
                StringVariableBuilder stringVariable = null;
                for (Map.Entry<Integer, String> data : orderItem.getSystemVariables().entrySet()) {
                    stringVariable = StringVariable.newBuilder();
                    Integer key = data.getKey();
                    String value = data.getValue();

                    if (key != null && value != null) {
                        stringVariable.setKey(key.intValue());
                        stringVariable.setValue(value);
                        customSystem.add(stringVariable);
                    }
                }

            }

            // getSale() and getBasketSize() are boxed numbers. They are unboxed only after the
            // null check, so a missing value never reaches the setter.
            if (isPresent(orderItem.getSale())) {
                order.setSale(orderItem.getSale().doubleValue());
            }
            if (isPresent(orderItem.getAddress1())) {
                order.setAddress1(orderItem.getAddress1());
            }
            if (isPresent(orderItem.getAddress2())) {
                order.setAddress2(orderItem.getAddress2());
            }
            if (isPresent(orderItem.getAgeGroup())) {
                order.setAgeGroup(orderItem.getAgeGroup());
            }
            if (isPresent(orderItem.getCountry())) {
                order.setCountry(orderItem.getCountry());
            }
            if (isPresent(orderItem.getCurrency())) {
                order.setCurrency(orderItem.getCurrency());
            }
            if (isPresent(orderItem.getBasketSize())) {
                order.setBasketSize(orderItem.getBasketSize().intValue());
            }
            for (StringVariableBuilder str : customVariables) {
                if (str.hasKey() && str.hasValue()) {
                    order.addCustomVariables(str);
                }
            }

            if (isPresent(orderItem.getEmail())) {
                order.setEmail(orderItem.getEmail());
            }
            if (isPresent(orderItem.getFirstName())) {
                order.setFirstName(orderItem.getFirstName());
            }
            if (isPresent(orderItem.getGender())) {
                order.setGender(orderItem.getGender());
            }
            if (isPresent(orderItem.getLastName())) {
                order.setLastName(orderItem.getLastName());
            }
            for (NumericVariableBuilder numeric : customNumeric) {
                if (numeric.hasKey() && numeric.hasValue()) {
                    order.addNumericSystemVariables(numeric);
                }
            }

            if (isPresent(orderItem.getOrderId())) {
                order.setOrderId(orderItem.getOrderId());
            }
            if (isPresent(orderItem.getOrderStatus())) {
                order.setOrderStatus(orderItem.getOrderStatus());
            }
            if (isPresent(orderItem.getPhone())) {
                order.setPhone(orderItem.getPhone());
            }
            for (StringVariableBuilder system : customSystem) {
                if (system.hasKey() && system.hasValue()) {
                    order.addSystemVariables(system);
                }
            }
            if (isPresent(orderItem.getZip())) {
                order.setZip(orderItem.getZip());
            }
        }

        return order;
    }

    /**
     * isAdvertisingIdEnabled() is always sent as a string. getBundleShortVersion() is boxed from a
     * primitive, which is never null, so its check always passes and it is always sent too.
     */
    private ClientInfoBuilder buildClientInfo() {
        ClientInfoBuilder clientInfo = ClientInfo.newBuilder();

        // build() throws before reaching this helper when defaultParameters is null, so on that
        // path this check always passes.
        if (this.defaultParameters != null) {
            if (isPresent(this.defaultParameters.getAdvertisingId())) {
                clientInfo.setAdvertisingId(this.defaultParameters.getAdvertisingId());
            }
            clientInfo.setAdvertisingIdEnabled(String.valueOf(this.defaultParameters.isAdvertisingIdEnabled()));
            if (isPresent(this.defaultParameters.getApplicationPackageName())) {
                clientInfo.setPackageName(this.defaultParameters.getApplicationPackageName());
            }

            if (isPresent(this.defaultParameters.getBundleVersion())) {
                clientInfo.setBundleVersion(this.defaultParameters.getBundleVersion());
            }
            if (isPresent(Integer.valueOf(this.defaultParameters.getBundleShortVersion()))) {
                clientInfo.setBundleShortVersion(String.valueOf(this.defaultParameters.getBundleShortVersion()));
            }

            if (isPresent(this.defaultParameters.getSdk())) {
                clientInfo.setSdk(this.defaultParameters.getSdk());
            }
            // getAdTrackingLimit() is a boxed number and is written, as an int, only when
            // non-null.
            if (isPresent(this.defaultParameters.getAdTrackingLimit())) {
                clientInfo.setAdTrackingLimit(this.defaultParameters.getAdTrackingLimit().intValue());
            }

            if (isPresent(this.defaultParameters.getDeviceCookie())) {
                clientInfo.setDeviceCookie(this.defaultParameters.getDeviceCookie());
            }
            String referrer = this.defaultParameters.getReferrer();

            // The referrer must be non-empty, a stricter rule than the null-only check used for
            // the other fields.
            if (!TextUtils.isEmpty(referrer)) {
                clientInfo.setReferrer(referrer);
            }
        }
        return clientInfo;
    }

    /**
     * Copies the TrackingParams that TrackingSender builds into the Device builder. A null
     * deviceInfo gives an empty device, and empty strings are still copied.
     */
    private DeviceBuilder buildDevice() {
        DeviceBuilder device = Device.newBuilder();
        if (this.deviceInfo != null) {
            // Boxing a primitive never gives null, so getDeviceType() is always written.
            if (isPresent(Integer.valueOf(this.deviceInfo.getDeviceType()))) {
                device.setDeviceType(this.deviceInfo.getDeviceType());
            }
            if (isPresent(this.deviceInfo.getLanguage())) {
                device.setLanguage(this.deviceInfo.getLanguage());
            }
            if (isPresent(this.deviceInfo.getMake())) {
                device.setMake(this.deviceInfo.getMake());
            }
            if (isPresent(this.deviceInfo.getModel())) {
                device.setModel(this.deviceInfo.getModel());
            }
            if (isPresent(this.deviceInfo.getOsVersion())) {
                device.setOsVersion(this.deviceInfo.getOsVersion());
            }
            if (isPresent(this.deviceInfo.getUserAgent())) {
                device.setUserAgent(this.deviceInfo.getUserAgent());
            }
        }
        return device;
    }

    /**
     * Custom events are added only for START and REGULAR points with a non-empty event list. The
     * track point itself becomes an extra event, without parameters, only when its getUrl() is
     * non-empty.
     */
    private CustomEventsBuilder buildCustomEvents() {
        CustomEventsBuilder internalEvents = CustomEvents.newBuilder();

        // DOWNLOAD and UPDATE points never get per-event entries, whatever setEvents() supplied.
        // Each FBEvent serves both as the tracked item and as its own parameter source.
        if (((this.trackPoint.getType() == TrackPointType.START) || (this.trackPoint.getType() == TrackPointType.REGULAR)) && (this.events != null) && (this.events.size() > 0)) {
            for (FBEvent event : this.events) {
                addEvent(internalEvents, event, event);
            }
            // The track point is appended after every FBEvent, so when present it is the last
            // entry in the events list.
            if (!TextUtils.isEmpty(this.trackPoint.getUrl())) {
                addEvent(internalEvents, this.trackPoint, null);
            }
        }

        // The attribution id does not depend on the point type or the event list; it is set
        // whenever it is non-null.
        if (isPresent(this.defaultParameters.getAttributionId())) {
            internalEvents.setAttributionId(this.defaultParameters.getAttributionId());
        }

        // DOWNLOAD gets MOBILE_APP_INSTALL, and START, UPDATE and REGULAR get CUSTOM_APP_EVENTS;
        // other types leave the event type unset. This differs from the request-level name in
        // build(): a START point, for example, sends MOBILE_APP_START there and CUSTOM_APP_EVENTS
        // here.
        String eventName = null;

        if (this.trackPoint.getType() == TrackPointType.DOWNLOAD) {
            eventName = "MOBILE_APP_INSTALL";
        }
        if ((this.trackPoint.getType() == TrackPointType.START) || (this.trackPoint.getType() == TrackPointType.UPDATE) || (this.trackPoint.getType() == TrackPointType.REGULAR)) {
            eventName = "CUSTOM_APP_EVENTS";
        }
        if (isPresent(eventName)) {
            internalEvents.setEventType(eventName);
        }

        // toParameterList() must not be null. Null entries inside it are skipped.
        for (String str: this.defaultParameters.toParameterList()) {
            if(isPresent(str))
            {
                internalEvents.addExtInfo(str);
            }
        }

        return internalEvents;
    }

    /**
     * Builds one CustomEvent from trackedItem's url, timestamp and payload, plus the parameters of
     * paramsSource when it is non-null with a non-empty map, then appends it to events.
     */
    private void addEvent(CustomEventsBuilder events, TrackedItem trackedItem, ParamsSource paramsSource) {
        CustomEventBuilder customEvent = CustomEvent.newBuilder();
        // This check only rejects null, so an empty url sets an empty name. buildCustomEvents()
        // filters empty urls for the track point, but not for FBEvents.
        if (isPresent(trackedItem.getUrl())) {
            customEvent.setName(trackedItem.getUrl());
        }

        // The log time is written without any check.
        customEvent.setLogTime(trackedItem.getTimestamp());

        // A null or empty getPayload() is sent as "no_ui".
        if(!TextUtils.isEmpty(trackedItem.getPayload())) {
            customEvent.setUi(trackedItem.getPayload());
        }
        else
            customEvent.setUi("no_ui");

        // getParams() is called again for every lookup, so the map has to return the same content
        // across these calls.
        if ((paramsSource != null) && (paramsSource.getParams() != null) && (paramsSource.getParams().size() > 0)) {
            for (String key : paramsSource.getParams().keySet()) {
                // Entries with a null key or a null value are skipped.
                if ((key != null) && (paramsSource.getParams().get(key) != null)) {
                    EventParameterBuilder data = EventParameter.newBuilder();
                    data.setKey(key);
                    // Values become strings through String.valueOf; for example 2.5 is sent as
                    // "2.5" and true as "true".
                    data.setValue(String.valueOf(paramsSource.getParams().get(key)));
                    customEvent.addParameters(data);
                }
            }
        }
        events.addEvents(customEvent);
    }

    /**
     * Records the SIM state as order custom variable key 1. When the track point has no Order, one
     * is created and stored back with setOrder(), so the caller's TrackPoint is changed either
     * way.
     */
    void addSimStatus(TrackPoint trackPoint, boolean simInserted) {
        String simStatus = simInserted ? "Sim inserted" : "Sim not inserted";
        Order order = trackPoint.getOrder() != null ? trackPoint.getOrder() : new Order();
        order.addCustomVariable(Integer.valueOf(1), simStatus);
        trackPoint.setOrder(order);
    }

    /**
     * Stores the list reference itself. The list is read only when build() runs, so changes made
     * to it before then show up in the request.
     */
    public TrackRequestBuilder setEvents(ArrayList<FBEvent> events) {
        this.events = events;
        return this;
    }

    /**
     * Boxing moves the field from null (not requested) to a value, which is what makes build() add
     * the SIM status.
     */
    public TrackRequestBuilder setSimInserted(boolean inserted) {
        this.simInserted = Boolean.valueOf(inserted);
        return this;
    }

    /**
     * Only null is treated as absent: empty strings and zero numbers count as present and are
     * copied.
     */
    public boolean isPresent(Object value) {
        return value != null;
    }
}
