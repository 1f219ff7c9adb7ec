// 柱状图：每项一个时段，SERIES 中的各组数各按自身最大值缩放；页面先定义 SERIES，再引入本文件。
// setData(list) 由 App 调用：list 为 [{times, weight, pay, ...}]。
function setData(list) {
    var svg = document.getElementById('chart');
    var w = svg.clientWidth || 320, h = 210, top = 24, bottom = 20;
    var out = '';
    SERIES.forEach(function (s, k) {
        out += '<rect x="' + (10 + k * 110) + '" y="6" width="12" height="10" fill="' + s[2] + '"/>'
            + '<text x="' + (26 + k * 110) + '" y="15">' + s[1] + '</text>';
    });
    list = list || [];
    if (list.length === 0) {
        out += '<text x="' + w / 2 + '" y="' + h / 2 + '" text-anchor="middle">暂无数据</text>';
    }
    var step = w / Math.max(list.length, 1);
    SERIES.forEach(function (s, k) {
        var max = Math.max.apply(null, list.map(function (d) { return Number(d[s[0]]) || 0; })) || 1;
        list.forEach(function (d, i) {
            var v = Number(d[s[0]]) || 0, bh = (h - top - bottom) * v / max;
            out += '<rect x="' + (i * step + step * (0.15 + 0.35 * k)) + '" y="' + (h - bottom - bh)
                + '" width="' + step * 0.35 + '" height="' + bh + '" fill="' + s[2] + '"><title>'
                + d.times + ' ' + s[1] + ' ' + v + '</title></rect>';
        });
    });
    var every = Math.ceil(list.length / 6);
    list.forEach(function (d, i) {
        if (i % every === 0) {
            out += '<text x="' + (i * step + step / 2) + '" y="' + (h - 6) + '" text-anchor="middle">' + d.times + '</text>';
        }
    });
    svg.innerHTML = out;
}
