package com.example.administrator.sondestreet.event;

public class AdmirePayEvent {

}
