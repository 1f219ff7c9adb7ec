/*
 * Site weather: temperature, air quality, condition and icon address, all strings.
 */
package com.pelterio.ksgj.bean;

/**
 * 厂区天气
 */
public class HomeWeatherBean {

    /**
     * temperature : 温度
     * air_quality : 空气质量
     * weather_situation : 天气状况
     * picture : 天气图标地址
     */

    private String temperature;
    private String air_quality;
    private String weather_situation;
    /**
     * Icon address to load into an image view.
     */
    private String picture;

    public String getTemperature() {
        return temperature;
    }

    public String getAir_quality() {
        return air_quality;
    }

    public String getWeather_situation() {
        return weather_situation;
    }

    public String getPicture() {
        return picture;
    }
}
