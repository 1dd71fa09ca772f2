package com.valvitor.mjy.model.body;

/**
 * Body of submitAuth (only Api names it).
 */
public class SubmitAuthBody {
}
