/*
 * Declares single and batch insert, update and delete for RequestVehicle objects, plus getAll,
 * which returns every stored request as a plain list rather than an observed one.
 */
package com.brirotro.fanus_tracker.roomDB.requestVehicle;

import java.util.List;

public interface RequestVehicleDAO {

    void insert(List<RequestVehicle> requestVehicles);

    long insert(RequestVehicle requestVehicle);

    void delete(RequestVehicle requestVehicle);

    void update(List<RequestVehicle> requestVehicles);

    void update(RequestVehicle requestVehicle);

    List<RequestVehicle> getAll();
}
