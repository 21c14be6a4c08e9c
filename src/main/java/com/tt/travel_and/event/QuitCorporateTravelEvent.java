package com.tt.travel_and.event;

//企业出链后的事件
public class QuitCorporateTravelEvent {
}
