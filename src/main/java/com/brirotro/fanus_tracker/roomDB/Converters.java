/*
 * Converts lists of request vehicle destinations, vehicle type details and passengers to and from
 * JSON text, so that Room can store each list in a single string column. Room matches a converter
 * by its parameter and return types, so each list type needs both a String-to-list method and a
 * list-to-String method. Each call builds its own Gson, so no state is shared between calls.
 */
package com.brirotro.fanus_tracker.roomDB;

import androidx.room.TypeConverter;

import com.brirotro.fanus_tracker.models.RequestVehicle.Destination;
import com.brirotro.fanus_tracker.models.RequestVehicle.PersonModel;
import com.brirotro.fanus_tracker.models.RequestVehicle.VehicleTypeDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class Converters {

    //---------- requestVehicle destinations ----------------------------------------------------->
    @TypeConverter
    public static List<Destination> fromDestinationString(String value) {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds Destination
        // objects instead of generic maps. A null value comes back as null.
        Type listType = new TypeToken<List<Destination>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromDestinationList(List<Destination> list) {
        // A null list is written as the text "null", which reads back as null.
        return new Gson().toJson(list);
    }

    //---------- requestVehicle list_of_vehicle_type ----------------------------------------------------->
    @TypeConverter
    public static List<VehicleTypeDetail> fromVehicleTypeString(String value) {
        Type listType = new TypeToken<List<VehicleTypeDetail>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromVehicleTypeList(List<VehicleTypeDetail> list) {
        return new Gson().toJson(list);
    }

    //---------- requestVehicle passengers ----------------------------------------------------->
    @TypeConverter
    public static List<PersonModel> fromPersonString(String value) {
        Type listType = new TypeToken<List<PersonModel>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromPersonList(List<PersonModel> list) {
        return new Gson().toJson(list);
    }

}
