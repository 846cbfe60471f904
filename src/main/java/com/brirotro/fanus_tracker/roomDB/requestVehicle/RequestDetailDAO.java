/*
 * Declares the operations on stored RequestVehicleDetail rows: single and batch insert and update,
 * delete, clearing all rows, a row count, a status change by request id, a lookup by service id,
 * and both observed and plain lists of every row.
 */
package com.brirotro.fanus_tracker.roomDB.requestVehicle;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface RequestDetailDAO {

    void insert(List<RequestVehicleDetail> requestVehicleDetails);

    long insert(RequestVehicleDetail requestVehicleDetail);

    void delete(RequestVehicleDetail requestVehicleDetail);

    void update(List<RequestVehicleDetail> requestVehicleDetails);

    void update(RequestVehicleDetail requestVehicleDetail);

    void deleteAllRequestDetail();

    Integer getCountRequestDetails();

    int updateStatus(String requestId, int status);

    RequestVehicleDetail getRequestDetailByServiceId(long serviceId);

    LiveData<List<RequestVehicleDetail>> getRequestDetails();

    List<RequestVehicleDetail> getAllRequestDetail();

}
