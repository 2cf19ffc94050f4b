/*
 * Builds the protobuf file descriptor for the tracking request messages once, when the class is
 * first initialized. It builds it from the serialized descriptor in the static block, linking the
 * Order and Device descriptors as dependencies. It then takes six message descriptors from the
 * built file by position and pairs each with a FieldAccessorTable that maps camel-case field names
 * onto that message's fields. The pairs sit in package-private static fields, so only code in
 * com.ixridor.proto reads them, while getDescriptor exposes the whole file.
 */
package com.ixridor.proto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

// Descriptors of src/main/proto/request.proto, the tracking request and its parts.
public final class RequestProto {
  /**
   * Each descriptor and the table that follows it belong to one message type, and all of them are
   * filled only by the static block below.
   */
  static final Descriptor
    clientInfoDescriptor;
  static
    FieldAccessorTable clientInfoAccessorTable;
  static final Descriptor
    eventParameterDescriptor;
  static
    FieldAccessorTable eventParameterAccessorTable;
  static final Descriptor
    customEventDescriptor;
  static
    FieldAccessorTable customEventAccessorTable;
  static final Descriptor
    customEventsDescriptor;
  static
    FieldAccessorTable customEventsAccessorTable;
  static final Descriptor
    productDescriptor;
  static
    FieldAccessorTable productAccessorTable;
  static final Descriptor
    requestMessageDescriptor;
  static
    FieldAccessorTable requestMessageAccessorTable;

  /**
   * Calling this from another class first runs this class's static initialization, so the
   * descriptor is built before it is returned.
   */
  public static FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  // Set by RequestDescriptorAssigner once the file descriptor has been built.
  static FileDescriptor
      descriptor;
  static {
    // The concatenated pieces form one serialized descriptor that protobuf reads character by
    // character as bytes, so each escape has to stay exactly as written.
    java.lang.String[] descriptorData = {
      // protoc's descriptor of src/main/proto/request.proto
      "\012\015request.proto\022\021com.ixridor.proto\032\013order.p" +
      "roto\032\014device.proto\"\341\001\012\012ClientInfo\022\026\012" +
      "\016advertising_id\030\001 \001(\011\022\020\012\010referrer\030" +
      "\002 \001(\011\022\024\012\014package_name\030\003 \001(\011\022" +
      "\036\012\026advertising_id_enabled\030\004 \001(\011\022\026\012" +
      "\016bundle_version\030\005 \001(\011\022\034\012\024bundle_sh" +
      "ort_version\030\006 \001(\011\022\013\012\003sdk\030\007 \001" +
      "(\011\022\031\012\021ad_tracking_limit\030\010 \001(\005\022\025" +
      "\012\015device_cookie\030\011 \001(\011\",\012\016EventParame" +
      "ter\022\013\012\003key\030\001 \001(\011\022\015\012\005value" +
      "\030\002 \001(\011\"p\012\013CustomEvent\022\014\012\004name\030" +
      "\001 \001(\011\022\020\012\010log_time\030\002 \001(\003\022\012" +
      "\012\002ui\030\003 \001(\011\0225\012\012parameters\030\004 \003" +
      "(\0132!.com.ixridor.proto.EventParameter\"|\012\014CustomEven" +
      "ts\022\022\012\012event_type\030\001 \001(\011\022\020\012\010" +
      "ext_info\030\002 \003(\011\022\026\012\016attribution_id\030\003" +
      " \001(\011\022.\012\006events\030\004 \003(\0132\036.com.ixri" +
      "dor.proto.CustomEvent\"\253\001\012\007Product\022\022\012\012" +
      "product_id\030\001 \001(\011\022\023\012\013category_id\030\002" +
      " \001(\011\022\025\012\015category_name\030\003 \001(\011\022" +
      "\024\012\014product_name\030\004 \001(\011\022\016\012\006wei" +
      "ght\030\005 \001(\005\022\014\012\004step\030\006 \001(\005\022" +
      "\025\012\015product_sales\030\007 \001(\001\022\025\012\015pr" +
      "oduct_count\030\010 \001(\005\"\226\002\012\016RequestMessage" +
      "\022\022\012\012event_name\030\001 \001(\011\022)\012\006devi" +
      "ce\030\002 \001(\0132\031.com.ixridor.proto.Device\0222\012\013" +
      "client_info\030\003 \001(\0132\035.com.ixridor.proto.ClientIn" +
      "fo\022+\012\005order\030\004 \001(\0132\034.com.ixridor.proto" +
      ".OrderInfo\0226\012\015custom_events\030\005 \001(\0132\037.c" +
      "om.ixridor.proto.CustomEvents\022,\012\010products\030\006 \003" +
      "(\0132\032.com.ixridor.proto.ProductB\020B\014RequestProtoP\001" +
      ""
    };
    // The assigner is handed the built file descriptor during the build call, which is how the
    // descriptor field gets its value.
    RequestDescriptorAssigner assigner =
      new RequestDescriptorAssigner();
    // Parses the data and links it against the two dependency descriptors; calling their
    // getDescriptor methods initializes OrderProto and DeviceProto first. The lines below read the
    // result back through getDescriptor, so they must stay after this call.
    FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new FileDescriptor[] {
          OrderProto.getDescriptor(),
          DeviceProto.getDescriptor(),
        }, assigner);
      // Indexes 0 to 5 follow the order of the message types inside the serialized data, so
      // reordering the messages there would pair descriptors with the wrong names. Each name array
      // is matched to the message's fields by position, so its length and order must follow the
      // field list.
      clientInfoDescriptor = getDescriptor().getMessageTypes().get(0);
      clientInfoAccessorTable = new
        FieldAccessorTable(clientInfoDescriptor,
          new java.lang.String[] { "AdvertisingId", "Referrer", "PackageName", "AdvertisingIdEnabled", "BundleVersion", "BundleShortVersion", "Sdk", "AdTrackingLimit", "DeviceCookie", });
      eventParameterDescriptor = getDescriptor().getMessageTypes().get(1);
      eventParameterAccessorTable = new
        FieldAccessorTable(eventParameterDescriptor,
          new java.lang.String[] { "Key", "Value", });
      customEventDescriptor = getDescriptor().getMessageTypes().get(2);
      customEventAccessorTable = new
        FieldAccessorTable(customEventDescriptor,
          new java.lang.String[] { "Name", "LogTime", "Ui", "Parameters", });
      customEventsDescriptor = getDescriptor().getMessageTypes().get(3);
      customEventsAccessorTable = new
        FieldAccessorTable(customEventsDescriptor,
          new java.lang.String[] { "EventType", "ExtInfo", "AttributionId", "Events", });
      productDescriptor = getDescriptor().getMessageTypes().get(4);
      productAccessorTable = new
        FieldAccessorTable(productDescriptor,
          new java.lang.String[] { "ProductId", "CategoryId", "CategoryName", "ProductName", "Weight", "Step", "ProductSales", "ProductCount", });
      requestMessageDescriptor = getDescriptor().getMessageTypes().get(5);
      requestMessageAccessorTable = new
        FieldAccessorTable(requestMessageDescriptor,
          new java.lang.String[] { "EventName", "Device", "ClientInfo", "Order", "CustomEvents", "Products", });
  }
}
